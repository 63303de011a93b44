/*
 * Checks whether a string is longer than a given number of characters, returning null rather than
 * true or false when either side can't be resolved.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data.conditions

import com.google.android.gms.internal.mlkit_vision_common.U3
import com.quanerex.android.addresses.core.framework.flox.events.data.FloxValue
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.Flox

/**
 * A value of the wrong type fails its safe cast, so the next source is tried instead. The right
 * side is looked up only after the left side has resolved. Example: "abcd" against 3 gives 4 > 3,
 * which is true, and "abc" against 3 is false.
 */
@Model
data class LargerThanCondition(
    override val left: FloxValue<String>,
    override val right: FloxValue<Int>,
) : ConditionTwoValues<String, Int>(TYPE) {

    companion object {
        const val TYPE = "larger_than"
    }

    // Each side is taken from its literal value, then from storage, then from the brick's data.
    override fun evaluate(flox: Flox) =
        (left.value as? String
            ?: left.storageKey?.let { flox.storage.read(it) as? String }
            ?: left.brickId?.let { U3.c(flox, it) as? String })?.let { resolvedLeft ->
            (right.value as? Int
                ?: right.storageKey?.let { flox.storage.read(it) as? Int }
                ?: right.brickId?.let { U3.c(flox, it) as? Int })?.let { resolvedRight -> resolvedLeft.length > resolvedRight }
        }
}
