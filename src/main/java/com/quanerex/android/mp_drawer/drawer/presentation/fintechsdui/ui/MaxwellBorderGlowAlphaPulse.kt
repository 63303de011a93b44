/*
 * Runs one timed pulse on glowAlpha and then clears the shared isGlowActive flag, which is the
 * condition cycleGradients checks to end its loop.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.fintechsdui.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Fades the glow in, keeps it visible for a while, fades it out and marks it inactive.
suspend fun CoroutineScope.pulseGlowAlpha(
    isScreenActive: Boolean,
    glowAlpha: Animatable<Float, AnimationVector1D>,
    isGlowActive: MutableState<Boolean>,
) {
    // When the screen is inactive nothing animates and isGlowActive keeps its current value.
    if (!isScreenActive) return

    glowAlpha.snapTo(0f)
    delay(500)

    glowAlpha.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 1000),
    )

    delay(4000)

    glowAlpha.animateTo(
        targetValue = 0f,
        animationSpec = tween(durationMillis = 1000),
    )

    // Cleared only after the fade-out completes, about 6500 ms in (500 + 1000 + 4000 + 1000).
    isGlowActive.value = false
}
