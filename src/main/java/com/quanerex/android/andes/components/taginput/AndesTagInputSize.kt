/*
 * Builds the size sets for the tag input: padding, border, corner, icon and height values, the
 * text styles of each text slot, spacing, and the style of the tags inside it. A fixed Unspecified
 * instance keeps every Dp at Dp.Unspecified and every text style at
 * TypographyTokens.DefaultTextStyle. The large and small presets read AndesTheme tokens and the
 * ambient LocalAndesTagStyle, so they must run inside a composition. Internal callers reach the
 * large preset through default().
 */
package com.quanerex.android.andes.components.taginput

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.tag.AndesTagColor
import com.quanerex.android.andes.components.tag.AndesTagSize
import com.quanerex.android.andes.components.tag.AndesTagStyle
import com.quanerex.android.andes.components.tag.LocalAndesTagStyle
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.semantictokens.TypographyTokens

/**
 * AndesTagInputSize holds the dimensions and text styles for the tag input.
 */
data class AndesTagInputSize(
    val horizontalPadding: Dp = Dp.Unspecified,
    val verticalPadding: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val cornerRadius: Dp = Dp.Unspecified,
    val startSpacing: Dp = Dp.Unspecified,
    val endSpacing: Dp = Dp.Unspecified,
    val iconSize: Dp = Dp.Unspecified,
    val minHeight: Dp = Dp.Unspecified,
    val labelTextStyle: AndesTextStyle = TypographyTokens.DefaultTextStyle,
    val placeholderTextStyle: AndesTextStyle = TypographyTokens.DefaultTextStyle,
    val inputTextStyle: AndesTextStyle = TypographyTokens.DefaultTextStyle,
    val leadingContentTextStyle: AndesTextStyle = TypographyTokens.DefaultTextStyle,
    val trailingContentTextStyle: AndesTextStyle = TypographyTokens.DefaultTextStyle,
    val counterTextStyle: AndesTextStyle = TypographyTokens.DefaultTextStyle,
    val labelSpacing: Dp = Dp.Unspecified,
    val placeholderSpacing: Dp = Dp.Unspecified,
    val inputSpacing: Dp = Dp.Unspecified,
    val leadingContentSpacing: Dp = Dp.Unspecified,
    val trailingContentSpacing: Dp = Dp.Unspecified,
    val counterSpacing: Dp = Dp.Unspecified,
    val tagGap: Dp = Dp.Unspecified,
    val tagSpacing: Dp = Dp.Unspecified,
    val tagHeight: Dp = Dp.Unspecified,
    val tagStyle: AndesTagStyle = AndesTagStyle.Default
) {
    /**
     * DEFAULT is a getter and not a stored field, so each read returns the single Unspecified
     * instance built when the class loads. Because this is a data class, equality is structural:
     * any instance built with all constructor defaults equals Unspecified.
     */
    companion object {
        /** The same as [Unspecified]. */
        @get:JvmName("getDEFAULTSynonym")
        val DEFAULT: AndesTagInputSize get() = Unspecified

        /** Instance with every value left at its default. */
        val Unspecified = AndesTagInputSize()

        /**
         * This delegates to large() and does nothing else, so any change to large() also changes
         * the internal default size.
         */
        @Composable
        internal fun default() = large()

        /**
         * Reads the theme and LocalAndesTagStyle.current when called, so the result follows the
         * theme and tag style in scope at the call site. The placeholder style copies the nested
         * textStyle of body.large.regular and sets only fontStyle to Italic, so its font, size and
         * color stay the same as the label's. The counter uses body.small.regular even in this
         * preset. For tagStyle, the ambient tag style, or AndesTagStyle.Default when none is
         * provided, goes through mergeWith with a style made of AndesTagColor.DEFAULT and
         * AndesTagSize.large().
         */
        @Composable
        fun large() = AndesTagInputSize(
            horizontalPadding = AndesTheme.spacing.padding.large,
            verticalPadding = AndesTheme.spacing.padding.large,
            borderWidth = AndesTheme.spacing.padding.extraLarge,
            cornerRadius = AndesTheme.spacing.padding.extraLarge,
            startSpacing = AndesTheme.sizes.container.input.large,
            endSpacing = AndesTheme.borders.width.thick,
            iconSize = AndesTheme.borders.width.thin,
            minHeight = AndesTheme.borders.radius.field.large,
            labelTextStyle = AndesTheme.typography.body.large.regular,
            placeholderTextStyle = AndesTheme.typography.body.large.regular.copy(textStyle = AndesTheme.typography.body.large.regular.textStyle.copy(fontStyle = FontStyle.Italic)),
            inputTextStyle = AndesTheme.typography.body.large.regular,
            leadingContentTextStyle = AndesTheme.typography.body.large.regular,
            trailingContentTextStyle = AndesTheme.typography.body.large.regular,
            counterTextStyle = AndesTheme.typography.body.small.regular,
            labelSpacing = AndesTheme.spacing.gap.large,
            placeholderSpacing = AndesTheme.spacing.gap.large,
            inputSpacing = AndesTheme.spacing.padding.small,
            leadingContentSpacing = AndesTheme.spacing.gap.large,
            trailingContentSpacing = AndesTheme.spacing.gap.large,
            counterSpacing = AndesTheme.sizes.scale.large,
            tagGap = AndesTheme.components.tagInput.container.content.tags.spacing.gap,
            tagSpacing = AndesTheme.spacing.gap.large,
            tagHeight = AndesTheme.spacing.gap.large,
            tagStyle = (LocalAndesTagStyle.current ?: AndesTagStyle.Default).mergeWith(AndesTagStyle(AndesTagColor.DEFAULT, AndesTagSize.large()))
        )

        /**
         * Mirrors large() with the small-scale tokens for padding, border, corner, container and
         * radius values and with body.small text styles. Some values do not change between the two
         * presets: labelSpacing, placeholderSpacing, inputSpacing, tagGap, tagSpacing, tagHeight
         * and the counter text style. Leading and trailing spacing drop from gap.large to
         * gap.medium, and counterSpacing drops from scale.large to scale.medium. The tag style
         * merge works as in large() but uses AndesTagSize.small(), and it must also be called from
         * a composable.
         */
        @Composable
        fun small() = AndesTagInputSize(
            horizontalPadding = AndesTheme.spacing.padding.small,
            verticalPadding = AndesTheme.spacing.padding.small,
            borderWidth = AndesTheme.spacing.padding.medium,
            cornerRadius = AndesTheme.spacing.padding.medium,
            startSpacing = AndesTheme.sizes.container.input.small,
            endSpacing = AndesTheme.borders.width.thick,
            iconSize = AndesTheme.borders.width.thin,
            minHeight = AndesTheme.borders.radius.field.small,
            labelTextStyle = AndesTheme.typography.body.small.regular,
            placeholderTextStyle = AndesTheme.typography.body.small.regular.copy(textStyle = AndesTheme.typography.body.small.regular.textStyle.copy(fontStyle = FontStyle.Italic)),
            inputTextStyle = AndesTheme.typography.body.small.regular,
            leadingContentTextStyle = AndesTheme.typography.body.small.regular,
            trailingContentTextStyle = AndesTheme.typography.body.small.regular,
            counterTextStyle = AndesTheme.typography.body.small.regular,
            labelSpacing = AndesTheme.spacing.gap.large,
            placeholderSpacing = AndesTheme.spacing.gap.large,
            inputSpacing = AndesTheme.spacing.padding.small,
            leadingContentSpacing = AndesTheme.spacing.gap.medium,
            trailingContentSpacing = AndesTheme.spacing.gap.medium,
            counterSpacing = AndesTheme.sizes.scale.medium,
            tagGap = AndesTheme.components.tagInput.container.content.tags.spacing.gap,
            tagSpacing = AndesTheme.spacing.gap.large,
            tagHeight = AndesTheme.spacing.gap.large,
            tagStyle = (LocalAndesTagStyle.current ?: AndesTagStyle.Default).mergeWith(AndesTagStyle(AndesTagColor.DEFAULT, AndesTagSize.small()))
        )
    }
}
