/*
 * Defines three title levels, each combining a text style with vertical and horizontal spacing
 * taken from the current AndesTheme. The factories are composable and read theme values, so the
 * result follows the theme active where they are called and must be obtained during composition.
 * Outside this module, these factories are the only way to get instances.
 */
package com.quanerex.android.fuji.fintechui.title

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

sealed class FintechTitleHierarchy {

    abstract val textStyle: AndesTextStyle

    abstract val verticalSpacing: Dp

    abstract val horizontalSpacing: Dp

    internal data class Implementation(
        override val textStyle: AndesTextStyle,
        override val verticalSpacing: Dp,
        override val horizontalSpacing: Dp,
    ) : FintechTitleHierarchy()

    companion object {
        /**
         * The largest level: the extraLarge title style with medium vertical and extraLarge
         * horizontal spacing.
         */
        @Composable
        fun pageTitle(): FintechTitleHierarchy =
            Implementation(
                textStyle = AndesTheme.typography.title.extraLarge.regular,
                verticalSpacing = AndesTheme.spacing.scale.medium,
                horizontalSpacing = AndesTheme.spacing.scale.extraLarge,
            )

        /**
         * sectionTitle and subtitle share small vertical and large horizontal spacing and differ
         * only in text style.
         */
        @Composable
        fun sectionTitle(): FintechTitleHierarchy =
            Implementation(
                textStyle = AndesTheme.typography.title.medium.regular,
                verticalSpacing = AndesTheme.spacing.scale.small,
                horizontalSpacing = AndesTheme.spacing.scale.large,
            )

        @Composable
        fun subtitle(): FintechTitleHierarchy =
            Implementation(
                textStyle = AndesTheme.typography.title.small.regular,
                verticalSpacing = AndesTheme.spacing.scale.small,
                horizontalSpacing = AndesTheme.spacing.scale.large,
            )
    }
}
