package com.quanerex.android.andesui.compose.components.utils.animation

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue

/**
 * Provides animation data for circular progress indicator.
 *
 * Runs on one infinite transition:
 * - Current cycle (6000ms): Selects the rotation offset of the arc
 * - Base rotation (1500ms): Continuous circular motion
 * - Head animation: Progress indicator head segment
 * - Tail animation: Progress indicator tail segment
 */

private val easeInOutCubic = CubicBezierEasing(0.37f, 0f, 0.63f, 1f)

@Composable
fun andesCircularProgressAnimationProvider(): CircularProgressAnimation {
    // All values start together; the 6000ms cycle spans four 1500ms base rotations, keeping them
    // in step.
    val transition = rememberInfiniteTransition(label = "transition")

    // Tracks the current cycle, used to offset the rotation
    val currentCycle by transition.animateValue(
        initialValue = 0,
        targetValue = 4,
        typeConverter = Int.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 6000, easing = LinearEasing),
        ),
        label = "currentCycle",
    )

    // Base rotation - continuous spinning motion
    val baseRotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 270f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing),
        ),
        label = "baseRotation",
    )

    // Head animation keyframes
    val headKeyframes = keyframes {
        durationMillis = 6000
        0f at 0
        0f at 1000
        // Easing applies to the segment a keyframe opens, so 1000 to 2500 runs linear, then the
        // head dips from 300 back to 260.
        300f at 2500 using easeInOutCubic
        260f at 3000 using easeInOutCubic
        360f at 5500 using easeInOutCubic
        360f at 6000
    }

    val headAnimationValue by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(headKeyframes),
        label = "headAnimation",
    )

    // Tail animation keyframes
    val tailKeyframes = keyframes {
        durationMillis = 6000
        0f at 0
        0f at 1000
        130f at 1500 using easeInOutCubic
        260f at 3000 using easeInOutCubic
        // The tail overshoots to 420 before settling at 360; head and tail meet at 0 until 1000,
        // at 260 at 3000, and at 360 from 5500.
        420f at 3500 using easeInOutCubic
        360f at 5500 using easeInOutCubic
        360f at 6000
    }

    val tailAnimationValue by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tailKeyframes),
        label = "tailAnimation",
    )

    // Calculate offset from cycle and base rotation
    // 270 * currentCycle % 360° - 90° (top start adjustment)
    val offsetDegree = (270f * currentCycle) % 360f - 90f
    // currentCycle is truncated to 0 to 3, each held 1500ms, giving offsets -90, 180, 90, 0. Cycle
    // 0 ends at 270 - 90 = 180, where cycle 1 starts.
    val baseOffsetDegree = baseRotation + offsetDegree

    return CircularProgressAnimation(
        headAnimationValue,
        tailAnimationValue,
        baseOffsetDegree,
    )
}
