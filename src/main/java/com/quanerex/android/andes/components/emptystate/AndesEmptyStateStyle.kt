/*
 * Wraps an empty-state size so that styles can be layered through the Mapper contract. The
 * internal constructor builds a style from five spacings and leaves the rest at defaults.
 * default() takes the theme's large size during composition. map overlays another style on this
 * one field by field: a set Dp wins, an unspecified Dp falls back to this style's value, and text
 * styles are merged.
 */
package com.quanerex.android.andes.components.emptystate

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.Mapper

data class AndesEmptyStateStyle(
    internal val size: AndesEmptyStateSize
) : Mapper<AndesEmptyStateStyle> {

    /**
     * Only these five Dp fields can be set here. The three text styles and footerTopSpacing keep
     * the AndesEmptyStateSize defaults.
     */
    internal constructor(
        iconSize: Dp = Dp.Unspecified,
        titleSpacing: Dp = Dp.Unspecified,
        descriptionSpacing: Dp = Dp.Unspecified,
        withIconSpacing: Dp = Dp.Unspecified,
        padding: Dp = Dp.Unspecified,
    ) : this(
        size = AndesEmptyStateSize(
            iconSize = iconSize,
            titleSpacing = titleSpacing,
            descriptionSpacing = descriptionSpacing,
            withIconSpacing = withIconSpacing,
            padding = padding
        )
    )

    companion object {
        // With no arguments, this resolves to the secondary constructor, so every Dp is
        // unspecified.
        internal val DEFAULT = AndesEmptyStateStyle()

        @Composable
        internal fun default(): AndesEmptyStateStyle {
            return AndesEmptyStateStyle(
                AndesEmptyStateSize.large()
            )
        }
    }

    override fun map(other: Mapper<AndesEmptyStateStyle>): AndesEmptyStateStyle {
        // The cast throws ClassCastException if any other Mapper implementation is passed.
        val andesEmptyStateStyle = other as AndesEmptyStateStyle

        val base = this.size
        val secondary = andesEmptyStateStyle.size

        // Unspecified (NaN) values fall back to this style's size
        val iconSize = if (secondary.iconSize.value.isNaN()) {
            base.iconSize
        } else {
            secondary.iconSize
        }

        val titleSpacing = if (secondary.titleSpacing.value.isNaN()) {
            base.titleSpacing
        } else {
            secondary.titleSpacing
        }

        val descriptionSpacing = if (secondary.descriptionSpacing.value.isNaN()) {
            base.descriptionSpacing
        } else {
            secondary.descriptionSpacing
        }

        val withIconSpacing = if (secondary.withIconSpacing.value.isNaN()) {
            base.withIconSpacing
        } else {
            secondary.withIconSpacing
        }

        // For example, with a base padding of 24.dp and an unspecified secondary padding, the
        // result keeps 24.dp; a secondary padding of 8.dp would win.
        val padding = if (secondary.padding.value.isNaN()) {
            base.padding
        } else {
            secondary.padding
        }

        // footerTopSpacing follows the same fallback rule, even though the secondary constructor
        // always leaves it unspecified.
        val footerTopSpacing = if (secondary.footerTopSpacing.value.isNaN()) {
            base.footerTopSpacing
        } else {
            secondary.footerTopSpacing
        }

        // Text styles are never taken from one side alone; the secondary style is merged onto the
        // base style through AndesTextStyle.merge.
        val titleTextStyle = base.titleTextStyle.merge(secondary.titleTextStyle)

        val descriptionTextStyle = base.descriptionTextStyle.merge(secondary.descriptionTextStyle)

        val withIconDescriptionTextStyle = base.withIconDescriptionTextStyle.merge(secondary.withIconDescriptionTextStyle)

        // Builds a new instance, and neither input is modified.
        return AndesEmptyStateStyle(
            size = AndesEmptyStateSize(
                iconSize = iconSize,
                titleSpacing = titleSpacing,
                descriptionSpacing = descriptionSpacing,
                withIconSpacing = withIconSpacing,
                padding = padding,
                titleTextStyle = titleTextStyle,
                descriptionTextStyle = descriptionTextStyle,
                withIconDescriptionTextStyle = withIconDescriptionTextStyle,
                footerTopSpacing = footerTopSpacing
            )
        )
    }
}
