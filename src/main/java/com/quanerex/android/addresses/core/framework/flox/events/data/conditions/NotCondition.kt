/*
 * Negates another condition's result, and a null from an inner condition that can't be evaluated
 * passes through unchanged rather than becoming true or false.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data.conditions

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.Flox

@Model
data class NotCondition(
    private val condition: Condition
) : Condition(TYPE) {

    companion object {
        const val TYPE = "not"
    }

    override fun evaluate(flox: Flox) = condition.evaluate(flox)?.not()
}
