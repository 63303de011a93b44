/*
 * Maps an AmountFieldSize, by its keyName, to the Fuji typography used to draw the amount, once as
 * a token and once as a TextStyle resolved from the current theme.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.AmountFieldSize
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Any keyName other than the four known ones falls back to DISPLAY_MEDIUM, the same token as
 * large.
 */
internal fun AmountFieldSize.toTypographyToken(): FujiTypographyToken =
    when (keyName) {
        "large" -> FujiTypographyToken.DISPLAY_MEDIUM
        "medium" -> FujiTypographyToken.DISPLAY_SMALL
        "small" -> FujiTypographyToken.HEADING_XLARGE
        "extra_small" -> FujiTypographyToken.SUBHEADING_XSMALL
        else -> FujiTypographyToken.DISPLAY_MEDIUM
    }

/**
 * Follows toTypographyToken case for case but reads the style from FujiTheme, so it can only be
 * called during composition.
 */
@Composable
internal fun AmountFieldSize.toTextStyle(): TextStyle =
    when (keyName) {
        "large" -> FujiTheme.typography.displayMedium
        "medium" -> FujiTheme.typography.displaySmall
        "small" -> FujiTheme.typography.headingXLarge
        "extra_small" -> FujiTheme.typography.subheadingXSmall
        else -> FujiTheme.typography.displayMedium
    }
