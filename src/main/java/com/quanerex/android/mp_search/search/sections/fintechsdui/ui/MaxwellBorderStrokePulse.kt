package com.quanerex.android.mp_search.search.sections.fintechsdui.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Manages the breathing effect of the border thickness.
 * Alternates between 1.0x and 2.0x multipliers to create a "pulsing" effect.
 *
 * @param strokeWidthMultiplier Animatable value that scales the base Dp of the border.
 * @param isScreenActive State flag; the pulse is skipped when the screen is not active.
 */
@Suppress("MagicNumber")
internal suspend fun maxwellBorderStrokePulse(
    strokeWidthMultiplier: Animatable<Float, AnimationVector1D>,
    isScreenActive: MutableState<Boolean>
) {
    // A skipped run leaves the multiplier at whatever value it last had.
    if (!isScreenActive.value) return

    // Starting from the 1.0x base means a repeated run never begins thick. A full run takes 0.5 s
    // wait + 0.5 s grow + 5.5 s hold + 0.5 s shrink = 7 s.
    strokeWidthMultiplier.snapTo(1.0f)
    delay(500)
    strokeWidthMultiplier.animateTo(2.0f, animationSpec = tween(500))
    delay(5500)
    strokeWidthMultiplier.animateTo(1.0f, animationSpec = tween(500))
}
