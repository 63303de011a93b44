/*
 * Holds the text style, start and end padding, and corner radius of a group header in three themed
 * presets. All presets share the medium corner radius and differ in text style and spacing; for
 * example, large pairs xLarge start padding with medium end padding.
 */
package com.quanerex.android.andes.components.menu.groupheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

internal data class AndesGroupHeaderSize(
    val textStyle: AndesTextStyle = AndesTextStyle(),
    val paddingStart: Dp = Dp.Unspecified,
    val paddingEnd: Dp = Dp.Unspecified,
    val cornerRadius: Dp = Dp.Unspecified
) {

    companion object {

        /**
         * The NaN dimensions here count as unset in AndesGroupHeaderStyle.map, and the text style
         * is an empty AndesTextStyle().
         */
        val DEFAULT = AndesGroupHeaderSize()

        @Composable
        fun large() = AndesGroupHeaderSize(
            textStyle = AndesTheme.typography.text.large.regular,
            paddingStart = AndesTheme.spacing.sizes.xLarge,
            paddingEnd = AndesTheme.spacing.sizes.medium,
            cornerRadius = AndesTheme.borders.radius.medium
        )

        @Composable
        fun medium() = AndesGroupHeaderSize(
            textStyle = AndesTheme.typography.text.medium.regular,
            paddingStart = AndesTheme.spacing.sizes.large,
            paddingEnd = AndesTheme.spacing.sizes.small,
            cornerRadius = AndesTheme.borders.radius.medium
        )

        @Composable
        fun small() = AndesGroupHeaderSize(
            textStyle = AndesTheme.typography.text.small.regular,
            paddingStart = AndesTheme.spacing.sizes.small,
            paddingEnd = AndesTheme.spacing.sizes.xSmall,
            cornerRadius = AndesTheme.borders.radius.medium
        )
    }
}
