/*
 * Builds three AndesTextStyle variants from one family, font size, line height and letter spacing
 * by merging each onto TypographyTokens.DefaultTextStyle. The variants are the default weight, the
 * emphasis weight, and the emphasis weight with underline. The constructor is internal, so only
 * this module creates instances. tracking is kept as a public value and does not enter any of the
 * styles.
 */
package com.quanerex.android.andes.components.theme.semantictokens.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.semantictokens.TypographyTokens
import com.quanerex.android.andes.components.utils.defaultFontFamily

class TypographyStyles internal constructor(
    family: FontFamily,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    weight: EmphasisFontWeights,
    letterSpacing: TextUnit,
    val tracking: TextUnit
) {
    /**
     * All three styles are computed once at construction. They differ only in fontWeight and, for
     * underlineStyle, textDecoration.
     */
    val defaultStyle: AndesTextStyle = TypographyTokens.DefaultTextStyle.merge(
        AndesTextStyle(
            TextStyle(
                fontSize = fontSize,
                fontWeight = weight.default,
                fontFamily = family,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight
            )
        )
    )
    val emphasisStyle: AndesTextStyle = TypographyTokens.DefaultTextStyle.merge(
        AndesTextStyle(
            TextStyle(
                fontSize = fontSize,
                fontWeight = weight.emphasis,
                fontFamily = family,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight
            )
        )
    ) 

    /**
     * Uses weight.emphasis, not weight.default, so underlined text has the emphasis weight.
     */
    val underlineStyle: AndesTextStyle = TypographyTokens.DefaultTextStyle.merge(
        AndesTextStyle(
            TextStyle(
                fontSize = fontSize,
                fontWeight = weight.emphasis,
                fontFamily = family,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight,
                textDecoration = TextDecoration.Underline
            )
        )
    )

    companion object {
        // Sets every unit to Unspecified, both weights to minWeight and the family to
        // defaultFontFamily.
        private val Default = TypographyStyles(
            FontFamily.defaultFontFamily,
            TextUnit.Unspecified,
            TextUnit.Unspecified,
            EmphasisFontWeights.Default,
            TextUnit.Unspecified,
            TextUnit.Unspecified
        )
    }
    /**
     * Compares only defaultStyle and emphasisStyle. Two instances that differ only in tracking, or
     * only in underlineStyle, are therefore equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypographyStyles) return false

        return defaultStyle == other.defaultStyle && emphasisStyle == other.emphasisStyle
    }

    override fun hashCode(): Int {
        var result = defaultStyle.hashCode()
        result = 31 * result + emphasisStyle.hashCode()
        return result
    }
}
