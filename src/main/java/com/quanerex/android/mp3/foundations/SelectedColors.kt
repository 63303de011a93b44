/*
 * Groups twelve colors, one for each pairing of four parts (fill, text, border, icon) with three
 * states.
 */
package com.quanerex.android.mp3.foundations

import androidx.compose.ui.graphics.Color

/**
 * Each part has default, hover and active colors.
 */
data class SelectedColors(
    val fillDefault: Color,
    val fillHover: Color,
    val fillActive: Color,
    val textDefault: Color,
    val textHover: Color,
    val textActive: Color,
    val borderDefault: Color,
    val borderHover: Color,
    val borderActive: Color,
    val iconDefault: Color,
    val iconHover: Color,
    val iconActive: Color
)
