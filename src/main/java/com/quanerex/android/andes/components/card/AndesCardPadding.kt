package com.quanerex.android.andes.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Defines the padding for a card.
 *
 * @param top The top padding of the card.
 * @param bottom The bottom padding of the card.
 * @param start The start padding of the card.
 * @param end The end padding of the card.
 */
data class AndesCardPadding(val top: Dp = Dp.Unspecified, val bottom: Dp = Dp.Unspecified, val start: Dp = Dp.Unspecified, val end: Dp = Dp.Unspecified) {

    companion object {
        /**
         * A card padding with top, bottom, start, and end left unspecified.
         */
        val unspecified = AndesCardPadding()

        /**
         * Returns a CardPadding instance with padding set to none.
         */
        @Composable
        fun none() = AndesCardPadding(
            start = AndesTheme.spacing.tokens.none,
            end = AndesTheme.spacing.tokens.none,
            top = AndesTheme.spacing.tokens.none,
            bottom = AndesTheme.spacing.tokens.none
        )

        /**
         * Returns a CardPadding with large spacing on every side.
         */
        @Composable
        fun large() = AndesCardPadding(
            start = AndesTheme.spacing.tokens.large,
            end = AndesTheme.spacing.tokens.large,
            top = AndesTheme.spacing.tokens.large,
            bottom = AndesTheme.spacing.tokens.large
        )

        /**
         * Returns a CardPadding with huge spacing on every side.
         */
        @Composable
        fun huge() = AndesCardPadding(
            start = AndesTheme.spacing.tokens.huge,
            end = AndesTheme.spacing.tokens.huge,
            top = AndesTheme.spacing.tokens.huge,
            bottom = AndesTheme.spacing.tokens.huge
        )

        /**
         * Returns a CardPadding with extra huge spacing on every side.
         */
        @Composable
        fun xHuge() = AndesCardPadding(
            start = AndesTheme.spacing.tokens.xHuge,
            end = AndesTheme.spacing.tokens.xHuge,
            top = AndesTheme.spacing.tokens.xHuge,
            bottom = AndesTheme.spacing.tokens.xHuge
        )
    }
}
