/*
 * Groups icon colors by role as one comparable, copyable value.
 */
package com.quanerex.android.mp3.foundations

import androidx.compose.ui.graphics.Color

data class IconColors(
    val primary: Color,
    val accent: Color,
    val inverse: Color,
    val disabled: Color,
)
