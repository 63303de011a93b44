package com.quanerex.android.andes.components.expandablesection

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Holder of underlying style facets to be merged with a main style.
 *
 * @param textStyle The text style of the expandable section.
 * @param spacing   The margin between the labels and the icon.
 * @param size      The icon size dimensions.
 */
class AndesExpandableSectionSize(
    val textStyle: AndesTextStyle = AndesTextStyle(),
    val spacing: Dp = Dp.Unspecified,
    val size: DpSize = DpSize.Unspecified,
) {
    /**
     * Merges another AndesExpandableSectionSize into this one, preferring non-default values from 'other'.
     * This avoids overwriting base values with defaults for nested properties.
     */
    fun merge(other: AndesExpandableSectionSize): AndesExpandableSectionSize =
        AndesExpandableSectionSize(
            textStyle = textStyle.merge(other.textStyle),
            spacing = if (other.spacing.value.isNaN()) this.spacing else other.spacing,
            size = if (other.size == DpSize.Unspecified) this.size else other.size,
        )

    /**
     * Two sizes are equal when all three facets match. AndesExpandableSectionStyle.equals relies
     * on this to compare whole styles, so a new property must be added here, in hashCode and in
     * merge.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesExpandableSectionSize) return false

        if (textStyle != other.textStyle) return false
        if (spacing != other.spacing) return false
        if (size != other.size) return false

        return true
    }

    /**
     * Must stay consistent with equals: it hashes the same three facets, combined with the usual
     * multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = textStyle.hashCode()
        result = 31 * result + spacing.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    /**
     * Helper functions for building sizes from a specific Andes theme scale.
     * Provides pre-configured AndesExpandableSectionSize objects for different predefined configurations.
     */
    companion object {
        /** The same as [DEFAULT]. */
        @get:JvmName("getDefaultSynonym")
        val Default: AndesExpandableSectionSize get() = DEFAULT

        /**
         * Every facet is left at its default, with spacing and size Unspecified. Merging DEFAULT
         * into a base size therefore keeps the base's spacing and icon size.
         */
        val DEFAULT = AndesExpandableSectionSize()

        /**
         * Creates a size configuration based on Andes theme design tokens.
         *
         * @return A AndesExpandableSectionSize configured with theme values.
         */
        @Composable
        fun small() =
            AndesExpandableSectionSize(
                textStyle = AndesTheme.typography.scale.small.regular,
                spacing = AndesTheme.spacing.gap.regular,
                size = DpSize(AndesTheme.sizes.width.icon.compact, AndesTheme.sizes.height.icon.compact),
            )

        /**
         * Creates a size configuration based on Andes theme design tokens.
         *
         * @return A AndesExpandableSectionSize configured with theme values.
         */
        @Composable
        fun medium() =
            AndesExpandableSectionSize(
                textStyle = AndesTheme.typography.scale.medium.regular,
                spacing = AndesTheme.spacing.gap.regular,
                size = DpSize(AndesTheme.sizes.width.icon.regular, AndesTheme.sizes.height.icon.regular),
            )

        /**
         * Creates a size configuration based on Andes theme design tokens.
         *
         * @return A AndesExpandableSectionSize configured with theme values.
         */
        @Composable
        fun large() =
            AndesExpandableSectionSize(
                textStyle = AndesTheme.typography.scale.large.regular,
                spacing = AndesTheme.spacing.gap.regular,
                size = DpSize(AndesTheme.sizes.width.icon.regular, AndesTheme.sizes.height.icon.regular),
            )
    }
}
