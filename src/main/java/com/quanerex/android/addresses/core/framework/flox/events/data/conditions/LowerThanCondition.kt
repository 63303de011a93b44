/*
 * Checks whether one float is strictly less than another, returning null rather than true or false
 * when either side can't be resolved.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data.conditions

import com.google.android.gms.internal.mlkit_vision_common.U3
import com.quanerex.android.addresses.core.framework.flox.events.data.FloxValue
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.Flox

/**
 * Each source must hold a Float itself, because a boxed Int fails the safe cast and that source is
 * skipped. The right side is looked up only once the left side has resolved. Example: 2.5 against
 * 3.0 is true, and 3.0 against 3.0 is false.
 */
@Model
data class LowerThanCondition(
    override val left: FloxValue<Float>,
    override val right: FloxValue<Float>,
) : ConditionTwoValues<Float, Float>(TYPE) {

    companion object {
        const val TYPE = "lower_than"
    }

    // Each side is taken from its literal value, then from storage, then from the brick's data.
    override fun evaluate(flox: Flox) =
        (left.value as? Float
            ?: left.storageKey?.let { flox.storage.read(it) as? Float }
            ?: left.brickId?.let { U3.c(flox, it) as? Float })?.let { resolvedLeft ->
            (right.value as? Float
                ?: right.storageKey?.let { flox.storage.read(it) as? Float }
                ?: right.brickId?.let { U3.c(flox, it) as? Float })?.let { resolvedRight -> resolvedLeft < resolvedRight }
        }
}
