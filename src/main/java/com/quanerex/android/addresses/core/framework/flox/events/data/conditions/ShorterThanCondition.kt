/*
 * Checks whether a string has fewer characters than a given integer, returning null rather than
 * true or false when either side can't be resolved.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data.conditions

import com.google.android.gms.internal.mlkit_vision_common.U3
import com.quanerex.android.addresses.core.framework.flox.events.data.FloxValue
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.Flox

/**
 * The limit is exclusive, so "ab" against 3 is true and "abc" against 3 is false. The right side
 * is looked up only once the left side has resolved, and a value of the wrong type falls through
 * to the next source.
 */
@Model
data class ShorterThanCondition(
    override val left: FloxValue<String>,
    override val right: FloxValue<Int>,
) : ConditionTwoValues<String, Int>(TYPE) {

    companion object {
        const val TYPE = "shorter_than"
    }

    // Each side is taken from its literal value, then from storage, then from the brick's data.
    override fun evaluate(flox: Flox) =
        (left.value as? String
            ?: left.storageKey?.let { flox.storage.read(it) as? String }
            ?: left.brickId?.let { U3.c(flox, it) as? String })?.let { resolvedLeft ->
            (right.value as? Int
                ?: right.storageKey?.let { flox.storage.read(it) as? Int }
                ?: right.brickId?.let { U3.c(flox, it) as? Int })?.let { resolvedRight -> resolvedLeft.length < resolvedRight }
        }
}
