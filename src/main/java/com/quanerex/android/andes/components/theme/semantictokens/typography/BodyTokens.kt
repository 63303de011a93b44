package com.quanerex.android.andes.components.theme.semantictokens.typography

import com.quanerex.android.andes.components.theme.semantictokens.*
import com.quanerex.android.andes.components.text.AndesTextStyle
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.TextUnit
import com.quanerex.android.andes.components.theme.coretokens.CoreTypography

/**
 * The body text styles of the theme: [state] (paragraph), [normal] (quote), [emphasis] (caption)
 * and [underline], each in its default and emphasised weight, built from one family, the four
 * sizes and line heights, the two weights, the letter spacing and the four trackings.
 */
@Immutable
class BodyTokens(
    fontFamily: FontFamilySet = FontFamilySet(),
    fontSizes: FontSizeSet = FontSizeSet(),
    lineHeights: FontSizeSet = FontSizeSet(
        paragraph = CoreTypography.textSize20,
        quote = CoreTypography.textSize18,
        caption = CoreTypography.textSize16,
        underline = CoreTypography.textSize18,
    ),
    fontWeights: EmphasisFontWeights = EmphasisFontWeights(),
    letterSpacing: LetterSpacing = LetterSpacing(),
    tracking: FontSizeSet = FontSizeSet(
        paragraph = CoreTypography.textSize0,
        quote = CoreTypography.textSize0,
        caption = CoreTypography.textSize0,
        underline = CoreTypography.textSize0,
    ),
) {
    val state: TypographyStyles = TypographyStyles(
        fontFamily.default, fontSizes.paragraph, lineHeights.paragraph, fontWeights, letterSpacing.value,
        tracking.paragraph,
    )
    val normal: TypographyStyles = TypographyStyles(
        fontFamily.default, fontSizes.quote, lineHeights.quote, fontWeights, letterSpacing.value, tracking.quote,
    )
    val emphasis: TypographyStyles = TypographyStyles(
        fontFamily.default, fontSizes.caption, lineHeights.caption, fontWeights, letterSpacing.value,
        tracking.caption,
    )
    val underline: TypographyStyles = TypographyStyles(
        fontFamily.default, fontSizes.underline, lineHeights.underline, fontWeights, letterSpacing.value,
        tracking.underline,
    )

    // Named styles that components read by name (see TypographyStyleSets.kt).
    val bodySmall: BodyScaleStyles.BodySmallStyles
        get() = bodyScaleStyles.bodySmall

    val caption: BodyScaleStyles.CaptionStyles
        get() = bodyScaleStyles.caption

    val description: BodyScaleStyles.DescriptionStyles
        get() = bodyScaleStyles.description

    val label: BodyScaleStyles.LabelStyles
        get() = bodyScaleStyles.label

    val large: BodyScaleStyles.LargeStyles
        get() = bodyScaleStyles.large

    val m400: BodyScaleStyles.M400Styles
        get() = bodyScaleStyles.m400

    val medium: BodyScaleStyles.MediumStyles
        get() = bodyScaleStyles.medium

    val page: BodyScaleStyles.PageStyles
        get() = bodyScaleStyles.page

    val paragraph: BodyScaleStyles.ParagraphStyles
        get() = bodyScaleStyles.paragraph

    val profile: BodyScaleStyles.ProfileStyles
        get() = bodyScaleStyles.profile

    val regular: BodyScaleStyles.RegularStyles
        get() = bodyScaleStyles.regular

    val rowBody: BodyScaleStyles.RowBodyStyles
        get() = bodyScaleStyles.rowBody

    val semibold: BodyScaleStyles.SemiboldStyles
        get() = bodyScaleStyles.semibold

    val size300: BodyScaleStyles.Size300Styles
        get() = bodyScaleStyles.size300

    val size500: BodyScaleStyles.Size500Styles
        get() = bodyScaleStyles.size500

    val size600: BodyScaleStyles.Size600Styles
        get() = bodyScaleStyles.size600

    val size700: BodyScaleStyles.Size700Styles
        get() = bodyScaleStyles.size700

    val size900: BodyScaleStyles.Size900Styles
        get() = bodyScaleStyles.size900

    val small: BodyScaleStyles.SmallStyles
        get() = bodyScaleStyles.small

    val subtitle: BodyScaleStyles.SubtitleStyles
        get() = bodyScaleStyles.subtitle

    val xSmall: BodyScaleStyles.XSmallStyles
        get() = bodyScaleStyles.xSmall

    val xsmall: BodyScaleStyles.XsmallStyles
        get() = bodyScaleStyles.xsmall

    val xxSmall: BodyScaleStyles.XxSmallStyles
        get() = bodyScaleStyles.xxSmall

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BodyTokens) return false
        return state == other.state && normal == other.normal && emphasis == other.emphasis &&
            underline == other.underline
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + normal.hashCode()
        result = 31 * result + emphasis.hashCode()
        result = 31 * result + underline.hashCode()
        return result
    }

    companion object {
        /** Every value unset, so that merging it over another set changes nothing. */
        val DEFAULT: BodyTokens = BodyTokens(
            FontFamilySet.Default,
            FontSizeSet.Unspecified,
            FontSizeSet.Unspecified,
            EmphasisFontWeights.Default,
            LetterSpacing.Default,
            FontSizeSet.Unspecified,
        )
    }
}
