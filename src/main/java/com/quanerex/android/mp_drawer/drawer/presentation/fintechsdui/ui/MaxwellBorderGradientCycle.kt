/*
 * Animates a 0-to-1 progress value in repeated 200 ms passes, swapping the from and to gradient
 * states after each pass, until the glow flag or coroutine stops it.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.fintechsdui.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// While the glow is active, repeatedly blends from the current gradient to the next one.
suspend fun CoroutineScope.cycleGradients(
    isScreenActive: Boolean,
    progress: Animatable<Float, AnimationVector1D>,
    isGlowActive: MutableState<Boolean>,
    toGradient: MutableState<List<Color>>,
    fromGradient: MutableState<List<Color>>,
) {
    // Returns at once without the delay or touching any state.
    if (!isScreenActive) return
    delay(500)

    // Both conditions are checked only before each pass, so a glow flag cleared mid-animation
    // still lets that pass finish, swap and reset.
    while (isActive && isGlowActive.value) {
        // The first pass starts from whatever value progress already holds; later passes start
        // from 0.
        progress.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 200,
                easing = LinearEasing,
            ),
        )

        // The old target must be copied before the next gradient replaces it, or both states would
        // hold the new gradient.
        fromGradient.value = toGradient.value
        toGradient.value = GlowGradientRotator.nextGradient(toGradient.value)

        // Resetting after the swap lets the next pass run the full 0-to-1 range again.
        progress.snapTo(0f)
    }
}
