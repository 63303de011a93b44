package com.quanerex.android.mp_search.search.sections.fintechsdui.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Logic for the gradient turn.
 * Uses a normalized 0-1 progress to offset the gradient position over time.
 *
 * @param progress Control of the progress of the gradient.
 * @param isScreenActive State flag; the loop is skipped when the screen is not active.
 * @param isGlowActive State flag; the loop continues while it is set.
 * @param toGradient Mutable state for the rotating colors.
 * @param fromGradient Mutable state that stores the previous colors for interpolation.
 */
@Suppress("MagicNumber")
internal suspend fun CoroutineScope.maxwellBorderGradientLoop(
    progress: Animatable<Float, AnimationVector1D>,
    isScreenActive: MutableState<Boolean>,
    isGlowActive: MutableState<Boolean>,
    toGradient: MutableState<List<Color>>,
    fromGradient: MutableState<List<Color>>
) {
    if (!isScreenActive.value) return

    // Matches the 500 ms opening wait of the glow and stroke pulses.
    delay(500)
    // Cancelling the scope ends the loop through isActive. A cleared flag is seen only between 200
    // ms steps.
    while (isActive && isGlowActive.value) {
        progress.animateTo(targetValue = 1.0f, animationSpec = tween(200, easing = LinearEasing))
        // Keep the reached colors before rotating, so from-to interpolation covers exactly one
        // rotation step.
        fromGradient.value = toGradient.value
        toGradient.value = rotateGradientColors(toGradient.value)
        // At 0 the interpolation shows fromGradient, which now holds the colors just reached at 1,
        // so the reset causes no visible jump.
        progress.snapTo(0.0f)
    }
}
