package com.quanerex.android.mp3.foundations

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class Spacing(
    val spacing0: Dp,
    val spacing050: Dp,
    val spacing100: Dp,
    val spacing150: Dp,
    val spacing200: Dp,
    val spacing250: Dp,
    val spacing300: Dp,
    val spacing400: Dp,
    val spacing500: Dp,
    val spacing600: Dp,
    val spacing800: Dp,
    val spacing900: Dp,
    val spacing1200: Dp,
    val spacing1300: Dp,
    val spacing1600: Dp,
    val spacing2400: Dp,
    val spacing4000: Dp,

    val spacingNegative100: Dp,
    val spacingNegative200: Dp,
    val spacingNegative300: Dp,
    val spacingNegative400: Dp,
    val spacingNegative600: Dp
)
