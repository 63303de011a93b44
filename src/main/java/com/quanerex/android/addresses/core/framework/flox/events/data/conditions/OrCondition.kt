package com.quanerex.android.addresses.core.framework.flox.events.data.conditions

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.Flox

/**
 * Every inner condition is evaluated, even after one is true. An empty list gives false.
 */
@Model
data class OrCondition(
    private val conditions: List<Condition>
) : Condition(TYPE) {

    companion object {
        const val TYPE = "or"
    }

    // Undetermined (null) as soon as any inner condition can't be evaluated.
    override fun evaluate(flox: Flox) = conditions
        .mapNotNull { it.evaluate(flox) }
        .takeIf { it.size == conditions.size }
        ?.any { it }
}
