/*
 * Holds the colour set for interactive elements: fills (loud, loud complex, quiet, mute), borders
 * and icons (plain, accent, inverse), each with default, hover and active states. As a data class,
 * it supports value equality and copy() for variants.
 */
package com.quanerex.android.mp3.foundations

import androidx.compose.ui.graphics.Color

data class InteractiveColors(
    val fillLoudDefault: Color,
    val fillLoudHover: Color,
    val fillLoudActive: Color,
    val fillLoudComplexDefault: Color,
    val fillLoudComplexActive: Color,
    val fillQuietDefault: Color,
    val fillQuietHover: Color,
    val fillQuietActive: Color,
    val fillMuteDefault: Color,
    val fillMuteHover: Color,
    val fillMuteActive: Color,
    val borderDefault: Color,
    val borderHover: Color,
    val borderActive: Color,
    val iconDefault: Color,
    val iconHover: Color,
    val iconActive: Color,
    val iconDefaultAccent: Color,
    val iconHoverAccent: Color,
    val iconActiveAccent: Color,
    val iconDefaultInverse: Color,
    val iconHoverInverse: Color,
    val iconActiveInverse: Color
)
