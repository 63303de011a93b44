/*
 * Builds three AndesTextStyle variants for one text size: each merges
 * TypographyTokens.DefaultTextStyle with a Compose TextStyle carrying the given family, size, line
 * height and letter spacing, and the three differ only in the weight taken from the
 * FontWeightSet2. The constructor arguments are not kept as properties, so equality and hashing
 * work on the built styles, and two sets made from different inputs are equal when their merged
 * styles match.
 */
package com.quanerex.android.andes.components.theme.semantictokens.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.semantictokens.TypographyTokens
import com.quanerex.android.andes.components.utils.FontUtils

class TextStyleSet(
    family: FontFamily,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    weight: FontWeightSet2,
    letterSpacing: TextUnit
) {
    /**
     * Built eagerly at construction, as are narrowStyle and leanStyle, so each instance does its
     * three merges up front and later reads just return the stored styles.
     */
    val defaultStyle: AndesTextStyle =
        TypographyTokens.DefaultTextStyle
            .merge(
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

    val narrowStyle: AndesTextStyle =
        TypographyTokens.DefaultTextStyle
            .merge(
                AndesTextStyle(
                    TextStyle(
                        fontSize = fontSize,
                        fontWeight = weight.narrow,
                        fontFamily = family,
                        letterSpacing = letterSpacing,
                        lineHeight = lineHeight
                    )
                )
            )

    val leanStyle: AndesTextStyle =
        TypographyTokens.DefaultTextStyle
            .merge(
                AndesTextStyle(
                    TextStyle(
                        fontSize = fontSize,
                        fontWeight = weight.lean,
                        fontFamily = family,
                        letterSpacing = letterSpacing,
                        lineHeight = lineHeight
                    )
                )
            )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyleSet) return false

        return defaultStyle == other.defaultStyle &&
            narrowStyle == other.narrowStyle &&
            leanStyle == other.leanStyle
    }

    override fun hashCode(): Int {
        var result = defaultStyle.hashCode()
        result = 31 * result + narrowStyle.hashCode()
        result = 31 * result + leanStyle.hashCode()
        return result
    }

    companion object {
        /**
         * Passes FontWeightSet2.Default, whose three weights are all minWeight, so defaultStyle,
         * narrowStyle and leanStyle here are built from identical arguments.
         */
        val Default = TextStyleSet(FontUtils.defaultFontFamily, TextUnit.Unspecified, TextUnit.Unspecified, FontWeightSet2.Default, TextUnit.Unspecified)
    }
}
