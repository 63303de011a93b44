/*
 * Evaluates child conditions as a logical AND against the same Flox.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data.conditions

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.Flox

@Model
data class AndCondition(val conditions: List<Condition>) : Condition(TYPE) {
    companion object {
        const val TYPE = "and"
    }

    override fun evaluate(flox: Flox): Boolean? {
        val results = conditions.mapNotNull { it.evaluate(flox) }
        // Any null child makes the whole result null, even next to a false one, and an empty list
        // gives true.
        return if (results.size == conditions.size) {
            results.all { it }
        } else {
            null
        }
    }
}
