/*
 * Maps one untyped argument to one of several fixed behaviours chosen by index: end-only padding,
 * two keyframe animation setups, switch semantics, or a cast that returns Unit. Each branch casts
 * value to the type it expects, so a mismatched argument throws.
 */
package com.quanerex.android.andes.components.popover

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.progressIndicator.circular.CircularIndeterminateAnimation

/**
 * Single-argument callbacks shared by several components; [index] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class PopoverCallback(val index: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (index) {
        0 -> PaddingValues(start = 0.dp, top = 0.dp, end = value as Dp, bottom = 0.dp)
        // These indices only check that the value is a semantics receiver and change nothing.
        1, 4, 7, 8, 9, 10, 11, 14, 16, 18, 19, 20, 21, 23, 24, 25 -> {
            value as SemanticsPropertyReceiver
            Unit
        }
        2 -> {
            (value as KeyframesSpec.KeyframesSpecConfig<Float>).run {
                durationMillis = 1500
                // With keyframes at 0 ms (value 0, eased) and 750 ms (value 290), the motion falls
                // in the first half of the 1500 ms span.
                at(0.0f, 0) with CircularIndeterminateAnimation.indeterminateEasing
                at(290.0f, 750)
            }
            Unit
        }
        3 -> {
            (value as KeyframesSpec.KeyframesSpecConfig<Float>).run {
                durationMillis = 1500
                // This branch holds 0 until 750 ms and reaches 290 at the full 1500 ms, mirroring
                // index 2 in the second half.
                at(0.0f, 750) with CircularIndeterminateAnimation.indeterminateEasing
                at(290.0f, durationMillis)
            }
            Unit
        }
        // Returns the Int unchanged.
        12 -> value as Int
        13 -> {
            val receiver = value as SemanticsPropertyReceiver
            receiver.role = Role.Switch
            receiver.testTag = "AndesSwitch"
            Unit
        }
        15 -> {
            value as Boolean
            Unit
        }
        else -> {
            value as TextLayoutResult
            Unit
        }
    }
}
