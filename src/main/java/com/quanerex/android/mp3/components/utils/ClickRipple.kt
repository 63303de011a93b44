/*
 * Makes ripples use one fixed color, with its alpha applied to every ripple state.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme/LocalRippleTheme are kept; Compose 1.7+ marks them deprecated with level ERROR.

package com.quanerex.android.mp3.components.utils

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal class ClickRipple(private val color: Color) : RippleTheme {

    @Composable
    override fun defaultColor(): Color = color

    /**
     * Dragged, pressed, focused and hovered states all reuse the color's own alpha, so a
     * half-transparent color gives equally faint ripples in each state.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(
        draggedAlpha = color.alpha, pressedAlpha = color.alpha, focusedAlpha = color.alpha, hoveredAlpha = color.alpha
    )
}
