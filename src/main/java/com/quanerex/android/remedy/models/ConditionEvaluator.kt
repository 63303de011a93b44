/*
 * Resolves a boolean for a behaviour. It looks up the condition mapped to that behaviour and runs
 * the check registered for it, falling back to defaultValue when either is missing.
 */
package com.quanerex.android.remedy.models

import com.quanerex.android.remedy.dtos.types.Behaviours
import com.quanerex.android.remedy.dtos.types.Conditions

internal class ConditionEvaluator(
    val conditions: HashMap<Conditions, () -> Boolean> = HashMap()
) {
    fun evaluate(
        key: Behaviours,
        behaviors: HashMap<Behaviours, Conditions?>?,
        defaultValue: Boolean
    ) =
        conditions[behaviors?.get(key) ?: ""]?.invoke() ?: defaultValue
}
