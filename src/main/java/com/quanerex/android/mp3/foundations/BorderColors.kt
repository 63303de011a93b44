/*
 * Bundles the border colors, including a disabled one, into one comparable value.
 */
package com.quanerex.android.mp3.foundations

import androidx.compose.ui.graphics.Color

data class BorderColors(
    val primary: Color,
    val inverse: Color,
    val disabled: Color,
)
