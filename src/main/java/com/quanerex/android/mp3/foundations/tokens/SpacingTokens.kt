package com.quanerex.android.mp3.foundations.tokens

import androidx.compose.ui.unit.dp

/**
 * The suffix is the dp value times 25, so Spacing600 is 24 dp.
 */
object SpacingTokens {
    val Spacing050 = 2.dp
    val Spacing100 = 4.dp
    val Spacing150 = 6.dp
    val Spacing200 = 8.dp
    val Spacing250 = 10.dp
    val Spacing300 = 12.dp
    val Spacing400 = 16.dp
    val Spacing500 = 20.dp
    val Spacing600 = 24.dp
    val Spacing800 = 32.dp
    val Spacing900 = 40.dp
    val Spacing1200 = 48.dp
    val Spacing1300 = 56.dp
    val Spacing1600 = 64.dp
    val Spacing2400 = 96.dp
    val Spacing4000 = 160.dp

    val Spacing0 = 0.dp

    /**
     * Modifier.padding throws on negative values, so these suit offsets rather than padding.
     */
    val SpacingNegative100 = (-4).dp
    val SpacingNegative200 = (-8).dp
    val SpacingNegative300 = (-12).dp
    val SpacingNegative400 = (-16).dp
    val SpacingNegative600 = (-24).dp
}
