/*
 * Holds eleven Compose text colors: five single roles, plus default, hover and active link colors
 * in plain and inverse sets.
 */
package com.quanerex.android.mp3.foundations

import androidx.compose.ui.graphics.Color

data class TextColors(
    val primary: Color,
    val secondary: Color,
    val accent: Color,
    val inverse: Color,
    val disabled: Color,
    val linkDefault: Color,
    val linkHover: Color,
    val linkActive: Color,
    val linkDefaultInverse: Color,
    val linkHoverInverse: Color,
    val linkActiveInverse: Color
)
