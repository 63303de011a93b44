/*
 * Holds six Compose colors: default, hover and active states for primary and secondary surfaces.
 */
package com.quanerex.android.mp3.foundations

import androidx.compose.ui.graphics.Color

data class SurfaceColors(
    val primaryDefault: Color,
    val primaryHover: Color,
    val primaryActive: Color,
    val secondaryDefault: Color,
    val secondaryHover: Color,
    val secondaryActive: Color
)
