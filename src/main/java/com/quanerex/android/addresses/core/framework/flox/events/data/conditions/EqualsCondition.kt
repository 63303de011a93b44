/*
 * Checks whether every resolvable entry in a list of FloxValue holds an equal value.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data.conditions

import com.google.android.gms.internal.mlkit_vision_common.U3
import com.quanerex.android.addresses.core.framework.flox.events.data.FloxValue
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.Flox

@Model
data class EqualsCondition(override val values: List<FloxValue<Any>>) :
    ConditionListValues<Any>(TYPE) {
    companion object {
        const val TYPE = "equals"
    }

    override fun evaluate(flox: Flox): Boolean? {
        // Unlike obtainValues, this does no type check, and entries that resolve to null are
        // dropped, so a missing entry cannot make the result false.
        val resultValues = values.mapNotNull {
            it.value ?: it.storageKey?.let { key ->
                flox.storage.read(key)
            } ?: it.brickId?.let { brickId ->
                U3.c(flox, brickId)
            }
        }

        return if (resultValues.isEmpty()) {
            null
        } else {
            // Compares each value to the first with ==: [1, 1, 2] gives false, and a single value
            // gives true.
            resultValues.all { it == resultValues.first() }
        }
    }
}
