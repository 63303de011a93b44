/*
 * Builds three AndesTextStyle variants that share one family, size, line height and letter spacing
 * but take their weights from a FontWeightSet. The variants are defaultStyle, narrowStyle and
 * leanStyle. Each is TypographyTokens.DefaultTextStyle merged with a TextStyle holding these
 * values. TypographyScale creates one instance per tier.
 */
package com.quanerex.android.andes.components.theme.semantictokens.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.semantictokens.TypographyTokens
import com.quanerex.android.andes.components.utils.defaultFontFamily

class WeightedTextStyles(
    family: FontFamily,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    weight: FontWeightSet,
    letterSpacing: TextUnit
) {
    /**
     * Computed once at construction. With FontWeightSet() defaults, this style takes
     * CoreTypography.fontWeight700, while narrowStyle takes fontWeight600 and leanStyle takes
     * fontWeight400.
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
    val narrowStyle: AndesTextStyle = TypographyTokens.DefaultTextStyle.merge(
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
    val leanStyle: AndesTextStyle = TypographyTokens.DefaultTextStyle.merge(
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

    companion object {
        // Sets every unit to Unspecified and every weight to minWeight through
        // FontWeightSet.Default, with defaultFontFamily as the family.
        private val Default: WeightedTextStyles = WeightedTextStyles(
            FontFamily.defaultFontFamily,
            TextUnit.Unspecified,
            TextUnit.Unspecified,
            FontWeightSet.Default,
            TextUnit.Unspecified
        )
    }

    /**
     * Unlike TypographyStyles, equality covers every derived style here. Two instances built from
     * different inputs are equal when their three merged styles match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeightedTextStyles) return false

        return defaultStyle == other.defaultStyle && narrowStyle == other.narrowStyle && leanStyle == other.leanStyle
    }

    /**
     * Hashes the styles in the order default, narrow, lean, matching equals.
     */
    override fun hashCode(): Int {
        var result = defaultStyle.hashCode()
        result = 31 * result + narrowStyle.hashCode()
        result = 31 * result + leanStyle.hashCode()
        return result
    }
}
