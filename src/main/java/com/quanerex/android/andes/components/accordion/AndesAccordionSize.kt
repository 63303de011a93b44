package com.quanerex.android.andes.components.accordion

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.expandablesection.AndesExpandableSectionSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * This class specifies the size related properties for [AndesAccordion].
 *
 * @param titleTextStyle Text Style for the [AndesAccordion] title.
 * @param descriptionTextStyle Text Style for the optional description of the [AndesAccordion].
 * @param borderWidth Specifies the width of the border.
 * @param lateralPadding Specifies the horizontal padding.
 * @param verticalPadding Specifies the vertical padding.
 * @param paddingVertical Specifies the padding according to [AndesAccordionPadding].
 * @param expandableSize Specifies the [AndesExpandableSectionSize] of the Expandable Icon.
 */
public class AndesAccordionSize(
    public val titleTextStyle: AndesTextStyle = AndesTextStyle(),
    public val descriptionTextStyle: AndesTextStyle = AndesTextStyle(),
    public val borderWidth: Dp = Dp.Unspecified,
    public val lateralPadding: Dp = Dp.Unspecified,
    public val verticalPadding: Dp = Dp.Unspecified,
    public val paddingVertical: AndesAccordionPadding = AndesAccordionPadding.unspecified,
    public val expandableSize: AndesExpandableSectionSize = AndesExpandableSectionSize.Default,
) {
    /**
     * Equality is by value over all seven constructor properties, because this is a plain class
     * rather than a data class. Any new property must be added both here and in hashCode, or equal
     * sizes could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this type check never admits a subclass with extra state.
        if (other !is AndesAccordionSize) return false
        if (titleTextStyle != other.titleTextStyle) return false
        if (descriptionTextStyle != other.descriptionTextStyle) return false
        if (borderWidth != other.borderWidth) return false
        if (lateralPadding != other.lateralPadding) return false
        if (verticalPadding != other.verticalPadding) return false
        if (paddingVertical != other.paddingVertical) return false
        if (expandableSize != other.expandableSize) return false
        return true
    }

    /**
     * Each property is folded in with the usual 31 multiplier, in the same order as equals. Int
     * overflow simply wraps, which is harmless for a hash. Equal sizes must yield equal hashes, so
     * this list must always match the fields compared in equals.
     */
    override fun hashCode(): Int {
        var result = titleTextStyle.hashCode()
        result = 31 * result + descriptionTextStyle.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + lateralPadding.hashCode()
        result = 31 * result + verticalPadding.hashCode()
        result = 31 * result + paddingVertical.hashCode()
        result = 31 * result + expandableSize.hashCode()
        return result
    }

    public companion object {
        /**
         * Every value unset (Unspecified, empty text styles): merged into a style it keeps that
         * style's values.
         */
        public val Unspecified: AndesAccordionSize = AndesAccordionSize()

        /**
         * Large size of [AndesAccordion]
         */
        @Composable
        public fun large(): AndesAccordionSize =
            AndesAccordionSize(
                titleTextStyle = AndesTheme.typography.titles.large.textStyle,
                descriptionTextStyle = AndesTheme.typography.descriptions.medium.textStyle,
                borderWidth = AndesTheme.borders.widths.regular,
                lateralPadding = AndesTheme.spacing.padding.horizontal,
                verticalPadding = AndesTheme.spacing.padding.vertical,
                paddingVertical = AndesAccordionPadding.large(),
                expandableSize = AndesExpandableSectionSize.medium(),
            )

        /**
         * Medium size of [AndesAccordion]
         */
        @Composable
        public fun medium(): AndesAccordionSize =
            AndesAccordionSize(
                titleTextStyle = AndesTheme.typography.titles.medium.textStyle,
                descriptionTextStyle = AndesTheme.typography.descriptions.small.textStyle,
                borderWidth = AndesTheme.borders.widths.regular,
                lateralPadding = AndesTheme.spacing.padding.horizontal,
                verticalPadding = AndesTheme.spacing.padding.vertical,
                paddingVertical = AndesAccordionPadding.medium(),
                expandableSize = AndesExpandableSectionSize.medium(),
            )

        /**
         * Small size of [AndesAccordion]
         */
        @Composable
        public fun small(): AndesAccordionSize =
            AndesAccordionSize(
                titleTextStyle = AndesTheme.typography.titles.small.textStyle,
                descriptionTextStyle = AndesTheme.typography.descriptions.small.textStyle,
                borderWidth = AndesTheme.borders.widths.regular,
                lateralPadding = AndesTheme.spacing.padding.horizontal,
                verticalPadding = AndesTheme.spacing.padding.vertical,
                paddingVertical = AndesAccordionPadding.medium(),
                expandableSize = AndesExpandableSectionSize.small(),
            )

        /**
         * Default size with unspecified values
         */
        public val Default: AndesAccordionSize =
            AndesAccordionSize()
    }
}
