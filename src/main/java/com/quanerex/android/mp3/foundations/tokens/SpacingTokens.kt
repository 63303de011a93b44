/*
 * Defines fixed spacing sizes in Compose dp units as read-only singleton properties for layout
 * gaps and padding.
 */
package com.quanerex.android.mp3.foundations.tokens

import androidx.compose.ui.unit.dp

object SpacingTokens {
    val spacing050 = 2.dp
    val spacing100 = 4.dp
    val spacing150 = 6.dp
    val spacing200 = 8.dp
    val spacing250 = 10.dp
    val spacing300 = 12.dp
    val spacing400 = 16.dp
    val spacing500 = 20.dp
    val spacing600 = 24.dp
    val spacing800 = 32.dp
    val spacing900 = 40.dp
    val spacing1200 = 48.dp
    val spacing1300 = 56.dp
    val spacing1600 = 64.dp
    val spacing2400 = 96.dp
    val spacing4000 = 160.dp

    val spacing0 = 0.dp

    /**
     * Each negative value mirrors the positive one with the same suffix; for example,
     * spacingNegative400 is -16 dp against spacing400's 16 dp.
     */
    val spacingNegative100 = (-4).dp
    val spacingNegative200 = (-8).dp
    val spacingNegative300 = (-12).dp
    val spacingNegative400 = (-16).dp
    val spacingNegative600 = (-24).dp
}
