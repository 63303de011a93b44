package com.quanerex.android.andes.components.theme.semantictokens.typography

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
