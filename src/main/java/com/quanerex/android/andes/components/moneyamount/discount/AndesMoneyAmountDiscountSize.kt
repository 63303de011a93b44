package com.quanerex.android.andes.components.moneyamount.discount

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * The [AndesMoneyAmountDiscount] size. It contains the text style and the spacing.
 *
 * @property textStyle the AndesMoneyAmountDiscount text style
 * @property spacing the AndesMoneyAmountDiscount spacing
 */
data class AndesMoneyAmountDiscountSize(
    val textStyle: AndesTextStyle = AndesTextStyle(),
    val spacing: Dp = Dp.Unspecified
) {
    companion object SizePresets {
        /**
         * Creates a default [AndesMoneyAmountDiscountSize]
         */
        val defaultSize: AndesMoneyAmountDiscountSize = AndesMoneyAmountDiscountSize()

        /**
         * Creates a mega [AndesMoneyAmountDiscountSize]
         */
        @Composable
        fun mega() = AndesMoneyAmountDiscountSize(
            AndesTheme.typography.standardScale.mega.secondary,
            40.dp
        )

        /**
         * Creates a ultra [AndesMoneyAmountDiscountSize]
         */
        @Composable
        fun ultra() = AndesMoneyAmountDiscountSize(
            AndesTheme.typography.largeScale.ultra.secondary,
            56.dp
        )

        /**
         * Creates a huge [AndesMoneyAmountDiscountSize]
         */
        @Composable
        fun huge() = AndesMoneyAmountDiscountSize(
            AndesTheme.typography.standardScale.huge.secondary,
            28.dp
        )

        /**
         * Creates a x-mega [AndesMoneyAmountDiscountSize]
         */
        @Composable
        fun xMega() = AndesMoneyAmountDiscountSize(
            AndesTheme.typography.largeScale.xMega.secondary,
            48.dp
        )

        /**
         * Creates a x-ultra [AndesMoneyAmountDiscountSize]
         */
        @Composable
        fun xUltra() = AndesMoneyAmountDiscountSize(
            AndesTheme.typography.largeScale.xUltra.secondary,
            66.dp
        )

        /**
         * Creates a x-huge [AndesMoneyAmountDiscountSize]
         */
        @Composable
        fun xHuge() = AndesMoneyAmountDiscountSize(
            AndesTheme.typography.standardScale.xHuge.secondary,
            34.dp
        )

        /**
         * Creates a large [AndesMoneyAmountDiscountSize]
         */
        @Composable
        fun large() = AndesMoneyAmountDiscountSize(
            AndesTheme.typography.standardScale.large.secondary,
            22.dp
        )

        /**
         * Creates a medium [AndesMoneyAmountDiscountSize]
         */
        @Composable
        fun medium() = AndesMoneyAmountDiscountSize(
            AndesTheme.typography.standardScale.medium.secondary,
            20.dp
        )

        /**
         * Creates a small [AndesMoneyAmountDiscountSize]
         */
        @Composable
        fun small() = AndesMoneyAmountDiscountSize(
            AndesTheme.typography.standardScale.small.secondary,
            18.dp
        )

        /**
         * Creates a x-large [AndesMoneyAmountDiscountSize]
         */
        @Composable
        fun xLarge() = AndesMoneyAmountDiscountSize(
            AndesTheme.typography.standardScale.xLarge.secondary,
            24.dp
        )

        /**
         * Creates a x-small [AndesMoneyAmountDiscountSize]
         */
        @Composable
        fun xSmall() = AndesMoneyAmountDiscountSize(
            AndesTheme.typography.standardScale.xSmall.secondary,
            16.dp
        )

        /**
         * Creates a tiny [AndesMoneyAmountDiscountSize]
         */
        @Composable
        fun tiny() = AndesMoneyAmountDiscountSize(
            AndesTheme.typography.standardScale.tiny.secondary,
            12.dp
        )
    }
}
