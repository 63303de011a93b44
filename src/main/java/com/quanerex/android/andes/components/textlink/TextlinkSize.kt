/*
 * Holds the text style, content size, padding, minimum size and gap that a textlink is laid out
 * with, with every dimension left Unspecified unless given. The composable factories fill all five
 * values from AndesTheme typography, sizes and spacing, so they only work inside composition. A
 * partly filled instance can serve as an override: TextlinkStyle.map keeps each base value whose
 * override is Unspecified. equals and hashCode compare all five values, so separately built
 * instances with the same values count as equal.
 */
package com.quanerex.android.andes.components.textlink

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Internal use only
 * Encapsulates the size and layout information for a textlink
 *
 * @property textStyle the text style
 * @property size the size of the core content
 * @property spacing the padding around the core content
 * @property minSize the minimum size of the textlink
 */
class TextlinkSize(
    val textStyle: AndesTextStyle = AndesTextStyle(),
    val size: DpSize = DpSize.Unspecified,
    val spacing: Dp = Dp.Unspecified,
    val minSize: DpSize = DpSize.Unspecified,
    val gap: Dp = Dp.Unspecified
) {
    companion object {
        /**
         * All dimensions are Unspecified, so in TextlinkStyle.map each takeOrElse falls back to
         * the base style's value.
         */
        val DEFAULT = TextlinkSize()

        /**
         * size and minSize get the same width and height pair, so the minimum equals the nominal
         * content size, and spacing and gap both take the theme's textlink gap.
         */
        @Composable
        fun large() = TextlinkSize(
            textStyle = AndesTheme.typography.textlink.large.textStyle,
            size = DpSize(AndesTheme.sizes.width.textlink.large, AndesTheme.sizes.height.textlink.large),
            spacing = AndesTheme.spacing.textlink.gap,
            minSize = DpSize(AndesTheme.sizes.width.textlink.large, AndesTheme.sizes.height.textlink.large),
            gap = AndesTheme.spacing.textlink.gap
        )

        @Composable
        fun medium() = TextlinkSize(
            textStyle = AndesTheme.typography.textlink.medium.textStyle,
            size = DpSize(AndesTheme.sizes.width.textlink.medium, AndesTheme.sizes.height.textlink.medium),
            spacing = AndesTheme.spacing.textlink.gap,
            minSize = DpSize(AndesTheme.sizes.width.textlink.medium, AndesTheme.sizes.height.textlink.medium),
            gap = AndesTheme.spacing.textlink.gap
        )

        @Composable
        fun small() = TextlinkSize(
            textStyle = AndesTheme.typography.textlink.small.textStyle,
            size = DpSize(AndesTheme.sizes.width.textlink.medium, AndesTheme.sizes.height.textlink.medium),
            spacing = AndesTheme.spacing.textlink.gap,
            minSize = DpSize(AndesTheme.sizes.width.textlink.medium, AndesTheme.sizes.height.textlink.medium),
            gap = AndesTheme.spacing.textlink.gap
        )
    }

    /**
     * Without this override, which checks all five values, two instances holding the same values
     * would be unequal, and so would TextlinkStyle.equals, which compares sizes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextlinkSize) return false
        if (textStyle != other.textStyle) return false
        if (size != other.size) return false
        if (spacing != other.spacing) return false
        if (minSize != other.minSize) return false
        if (gap != other.gap) return false

        return true
    }

    /**
     * Mixes the same five values that equals checks, with a multiplier of 31, so equal sizes give
     * equal hashes; a new field must be added here and in equals together.
     */
    override fun hashCode(): Int {
        var result = textStyle.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + spacing.hashCode()
        result = 31 * result + minSize.hashCode()
        result = 31 * result + gap.hashCode()
        return result
    }
}
