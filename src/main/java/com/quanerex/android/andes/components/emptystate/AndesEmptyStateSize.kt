/*
 * Holds the dimensions and text styles used to lay out an empty state, in a data class whose
 * fields all default to unspecified values. Two composable factories fill every field from the
 * current AndesTheme, so they can only be called during composition. AndesEmptyStateStyle.map
 * treats an unspecified Dp as not set and falls back to the other size's value. A partial instance
 * can therefore override only the fields it sets.
 */
package com.quanerex.android.andes.components.emptystate

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Dp.Unspecified marks a spacing as not set. Text styles default to an empty AndesTextStyle, which
 * map combines with the base style through merge.
 */
data class AndesEmptyStateSize(
    val iconSize: Dp = Dp.Unspecified,
    val titleSpacing: Dp = Dp.Unspecified,
    val descriptionSpacing: Dp = Dp.Unspecified,
    val withIconSpacing: Dp = Dp.Unspecified,
    val padding: Dp = Dp.Unspecified,
    val titleTextStyle: AndesTextStyle = AndesTextStyle(),
    val descriptionTextStyle: AndesTextStyle = AndesTextStyle(),
    val withIconDescriptionTextStyle: AndesTextStyle = AndesTextStyle(),
    val footerTopSpacing: Dp = Dp.Unspecified,
) {
    companion object {
        /**
         * Every Dp field here is Dp.Unspecified, whose value is NaN.
         */
        internal val DEFAULT = AndesEmptyStateSize()

        /**
         * The title and plain description styles are centred, while the with-icon description
         * style keeps the theme's alignment.
         */
        @Composable
        fun large() = AndesEmptyStateSize(
            iconSize = AndesTheme.sizes.icon.scale.medium,

            titleSpacing = AndesTheme.sizes.title.scale.extraLarge,

            descriptionSpacing = AndesTheme.spacing.stack.large,

            withIconSpacing = AndesTheme.spacing.stack.medium,

            padding = AndesTheme.spacing.inset.extraLarge,

            titleTextStyle = AndesTheme.typography.title.large.semibold.copy(
                textAlign = TextAlign.Center
            ),

            descriptionTextStyle = AndesTheme.typography.body.medium.regular.copy(
                textAlign = TextAlign.Center
                ),

            withIconDescriptionTextStyle = AndesTheme.typography.body.medium.regular,

            footerTopSpacing = AndesTheme.spacing.stack.large
        )

        /**
         * Differs from large only in the extra-small icon and the large title spacing; every other
         * field matches.
         */
        @Composable
        fun small() = AndesEmptyStateSize(
            iconSize = AndesTheme.sizes.icon.scale.extraSmall,

            titleSpacing = AndesTheme.sizes.title.scale.large,

            descriptionSpacing = AndesTheme.spacing.stack.large,

            withIconSpacing = AndesTheme.spacing.stack.medium,

            padding = AndesTheme.spacing.inset.extraLarge,

            titleTextStyle = AndesTheme.typography.title.large.semibold.copy(
                textAlign = TextAlign.Center
            ),

            descriptionTextStyle = AndesTheme.typography.body.medium.regular.copy(
                textAlign = TextAlign.Center
            )
            ,

            withIconDescriptionTextStyle = AndesTheme.typography.body.medium.regular,

            footerTopSpacing = AndesTheme.spacing.stack.large
        )
    }
}
