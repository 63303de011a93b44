/*
 * Picks a button's horizontal padding from its type: icon-only buttons get spacing200 on both
 * sides, and text-and-icon buttons get uneven start and end padding based on icon position.
 */
package com.quanerex.android.mp3.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * This method calculates the button types paddings.
 */
@Composable
internal fun FujiButtonType.padding(): PaddingValues =
    when (this) {
        is FujiButtonType.Icon -> PaddingValues(horizontal = FujiTheme.spacing.spacing200)
        is FujiButtonType.TextIcon -> {
            // The icon's side gets spacing300 and the text's side spacing400. Any position other
            // than LEFT falls to the else branch and mirrors this.
            if (this.iconPosition == FujiButtonIconPosition.LEFT) {
                PaddingValues(start = FujiTheme.spacing.spacing300, end = FujiTheme.spacing.spacing400)
            } else {
                PaddingValues(start = FujiTheme.spacing.spacing400, end = FujiTheme.spacing.spacing300)
            }
        }
    }
