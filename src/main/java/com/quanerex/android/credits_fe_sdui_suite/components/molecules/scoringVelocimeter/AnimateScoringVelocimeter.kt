package com.quanerex.android.credits_fe_sdui_suite.components.molecules.scoringVelocimeter

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import kotlinx.coroutines.launch

/**
 * Animates the sweeping arc and the central number of the scoring velocimeter.
 * When not animated, both values snap straight to their targets; otherwise they
 * snap to their start values and then animate to their targets in parallel.
 *
 * @param sweepAnim The animated sweep angle of the arc.
 * @param numberAnim The count-up animation for the central number.
 * @param animDurationMs The duration of both animations in milliseconds.
 */
suspend fun animateScoringVelocimeter(
    isAnimated: Boolean,
    sweepAnim: Animatable<Float, AnimationVector1D>,
    startArcFill: Float,
    numberAnim: Animatable<Float, AnimationVector1D>,
    animStartNumber: Int,
    arcFillAngle: Float,
    numberTarget: Int,
    animDurationMs: Int
) {
    if (!isAnimated) {
        sweepAnim.snapTo(arcFillAngle)
        numberAnim.snapTo(numberTarget.toFloat())
    } else {
        // Snapping first makes each run restart from its start values, even if an earlier run left
        // them elsewhere.
        sweepAnim.snapTo(startArcFill)
        numberAnim.snapTo(animStartNumber.toFloat())
        // coroutineScope returns only after both launched animations finish, so the caller resumes
        // once the arc and the number have both reached their targets.
        kotlinx.coroutines.coroutineScope {
            launch { sweepAnim.animateTo(arcFillAngle, tween(animDurationMs, easing = FastOutSlowInEasing)) }
            launch {numberAnim.animateTo(numberTarget.toFloat(), tween(animDurationMs, easing = LinearEasing))}
        }
    }
}
