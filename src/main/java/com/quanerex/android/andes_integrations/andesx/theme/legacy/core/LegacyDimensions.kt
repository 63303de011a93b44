package com.quanerex.android.andes_integrations.andesx.theme.legacy.core

import androidx.compose.ui.unit.dp

/**
 * The sizes of the legacy theme, by role and rank: spacings (4dp to 64dp), extra spacings,
 * extended sizes, corner radii and border widths.
 */
object LegacyDimensions {
    val spacingFirst = 4.dp
    val spacingSecond = 8.dp
    val spacingThird = 12.dp
    val spacingFourth = 16.dp
    val spacingFifth = 20.dp
    val spacingSixth = 24.dp
    val spacingSeventh = 32.dp
    val spacingEighth = 48.dp
    val spacingNinth = 64.dp

    val extraSpacingFirst = 2.dp
    val extraSpacingSecond = 6.dp
    val extraSpacingThird = 10.dp
    val extraSpacingFourth = 14.dp
    val extraSpacingFifth = 28.dp
    val extraSpacingSixth = 40.dp

    val extendedSizeFirst = 72.dp
    val extendedSizeSecond = 80.dp
    val extendedSizeThird = 96.dp
    val extendedSizeFourth = 120.dp
    val extendedSizeFifth = 160.dp

    val radiusFirst = 0.dp
    val radiusSecond = 2.dp
    val radiusThird = 4.dp
    val radiusFourth = 6.dp
    val radiusFifth = 8.dp
    val radiusSixth = 12.dp
    val radiusSeventh = 16.dp
    val radiusEighth = 999.dp

    val widthFirst = 1.dp
    val widthSecond = 2.dp
    val widthThird = 3.dp
}
