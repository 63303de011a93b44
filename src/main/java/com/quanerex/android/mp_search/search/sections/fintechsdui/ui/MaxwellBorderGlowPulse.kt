package com.quanerex.android.mp_search.search.sections.fintechsdui.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Handles the global glow (intensity) pulse of the card border.
 * Runs a "Fade In -> Hold -> Fade Out" sequence.
 *
 * @param glowAlpha Animatable managing the brightness of the glow.
 * @param isScreenActive State flag; the pulse is skipped when the screen is not active.
 * @param isGlowActive State flag cleared once the glow pulse has finished.
 */
@Suppress("MagicNumber")
internal suspend fun maxwellBorderGlowPulse(
    glowAlpha: Animatable<Float, AnimationVector1D>,
    isScreenActive: MutableState<Boolean>,
    isGlowActive: MutableState<Boolean>
) {
    // Returning early leaves isGlowActive unchanged; the flag is cleared only after a full pulse.
    if (!isScreenActive.value) return

    // Starting from 0 means a repeated run fades in from dark. A full run takes 0.5 s wait + 1 s
    // in + 4 s hold + 1 s out = 6.5 s.
    glowAlpha.snapTo(0f)
    delay(500)
    glowAlpha.animateTo(targetValue = 1.0f, animationSpec = tween(1000))
    delay(4000) // Internal hold
    glowAlpha.animateTo(targetValue = 0f, animationSpec = tween(1000))
    // Cleared only after the fade out, so a loop watching this flag keeps running for the whole
    // pulse.
    isGlowActive.value = false
}
