/*
 * Bundles the fill colors, with disabled variants for both normal and inverse fills, into one
 * comparable value.
 */
package com.quanerex.android.mp3.foundations

import androidx.compose.ui.graphics.Color

data class FillColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val inverse: Color,
    val disabled: Color,
    val inverseDisabled: Color,
    val brand: Color,
    val accent: Color,
)
