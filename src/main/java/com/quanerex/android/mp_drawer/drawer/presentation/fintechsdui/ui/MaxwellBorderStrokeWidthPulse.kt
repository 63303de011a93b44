/*
 * Runs one stroke-width pulse on the multiplier, from 1 to 2 and back: a 500 ms wait, 500 ms
 * widening, a 5500 ms hold, then narrowing between 6500 and 7000 ms after its start.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.fintechsdui.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Widens the border stroke once, holds it, then returns it to its normal width.
suspend fun CoroutineScope.pulseStrokeWidth(
    isScreenActive: Boolean,
    strokeWidthMultiplier: Animatable<Float, AnimationVector1D>,
) {
    if (!isScreenActive) return

    // Resetting to 1 first means a rerun starts from normal width whatever value was left before.
    strokeWidthMultiplier.snapTo(1f)
    delay(500)

    strokeWidthMultiplier.animateTo(
        targetValue = 2f,
        animationSpec = tween(durationMillis = 500),
    )

    delay(5500)

    strokeWidthMultiplier.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 500),
    )
}
