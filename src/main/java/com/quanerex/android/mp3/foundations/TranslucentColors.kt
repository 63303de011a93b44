package com.quanerex.android.mp3.foundations

import androidx.compose.ui.graphics.Color

/**
 * Translucent colour roles in steps of 10 (percent of opacity) from 10 to 100: primary over dark
 * surfaces (white with alpha), secondary over light ones (black with alpha).
 */
data class TranslucentColors(
    val primary10: Color,
    val primary20: Color,
    val primary30: Color,
    val primary40: Color,
    val primary50: Color,
    val primary60: Color,
    val primary70: Color,
    val primary80: Color,
    val primary90: Color,
    val primary100: Color,
    val secondary10: Color,
    val secondary20: Color,
    val secondary30: Color,
    val secondary40: Color,
    val secondary50: Color,
    val secondary60: Color,
    val secondary70: Color,
    val secondary80: Color,
    val secondary90: Color,
    val secondary100: Color,
)
