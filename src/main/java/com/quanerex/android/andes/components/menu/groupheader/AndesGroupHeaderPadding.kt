/*
 * Holds the horizontal and vertical padding of a group header as Dp. Each factory reads one
 * AndesTheme spacing value and gives it to both axes, so none of the presets can make the two axes
 * differ. Because they read the theme, the factories are @Composable and must be called within a
 * composition.
 */
package com.quanerex.android.andes.components.menu.groupheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.AndesTheme

internal data class AndesGroupHeaderPadding(
    val horizontalPadding: Dp = Dp.Unspecified,
    val verticalPadding: Dp = Dp.Unspecified
) {
    companion object {

        /**
         * Both paddings are Dp.Unspecified, whose value is NaN, so AndesGroupHeaderStyle.map keeps
         * the receiver's padding for them.
         */
        val DEFAULT = AndesGroupHeaderPadding()

        @Composable
        fun huge() = AndesGroupHeaderPadding(
            horizontalPadding = AndesTheme.spacing.padding.huge,
            verticalPadding = AndesTheme.spacing.padding.huge
        )

        @Composable
        fun large() = AndesGroupHeaderPadding(
            horizontalPadding = AndesTheme.spacing.padding.large,
            verticalPadding = AndesTheme.spacing.padding.large
        )

        @Composable
        fun none() = AndesGroupHeaderPadding(
            horizontalPadding = AndesTheme.spacing.padding.none,
            verticalPadding = AndesTheme.spacing.padding.none
        )

        @Composable
        fun xHuge() = AndesGroupHeaderPadding(
            horizontalPadding = AndesTheme.spacing.padding.xHuge,
            verticalPadding = AndesTheme.spacing.padding.xHuge
        )
    }
}
