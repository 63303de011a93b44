/*
 * Combines a font family set, a size scale, a line-height scale, a weight set and a letter spacing
 * into three WeightedTextStyles tiers: first, second and third. Each tier takes the matching level
 * from both scales. All tiers share family.default, the same FontWeightSet and
 * letterSpacing.value, so the tiers differ only in size and line height.
 */
package com.quanerex.android.andes.components.theme.semantictokens.typography

import com.quanerex.android.andes.components.theme.semantictokens.*
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.coretokens.CoreTypography

class TypographyScale(
    family: FontFamilySet = FontFamilySet(),
    size: TextUnitScale = TextUnitScale(),
    lineHeight: TextUnitScale =
        TextUnitScale(
            CoreTypography.textSize48,
            CoreTypography.textSize56,
            CoreTypography.textSize66
        ),
    weight: FontWeightSet = FontWeightSet(),
    letterSpacing: LetterSpacing = LetterSpacing(CoreTypography.textSizeMinus1)
) {
    /**
     * With the constructor defaults, first gets size CoreTypography.scaledTextSize40 and line
     * height CoreTypography.textSize48.
     */
    val first = WeightedTextStyles(
        family.default,
        size.level1,
        lineHeight.level1,
        weight,
        letterSpacing.value
    )
    val second = WeightedTextStyles(
        family.default,
        size.level2,
        lineHeight.level2,
        weight,
        letterSpacing.value
    )
    val third = WeightedTextStyles(
        family.default,
        size.level3,
        lineHeight.level3,
        weight,
        letterSpacing.value
    )

    companion object {
        // Built from every input's Default, so sizes and line heights are Unspecified and all
        // weights are minWeight. This is unlike TypographyScale(), which uses CoreTypography
        // values.
        val DEFAULT = TypographyScale(
            FontFamilySet.Default,
            TextUnitScale.Default,
            TextUnitScale.Default,
            FontWeightSet.Default,
            LetterSpacing.Default
        )
    }
    /**
     * Compares the derived styles, not the inputs, so scales built differently but giving equal
     * styles are equal.
     */
    // Named styles that components read by name (see TypographyStyleSets.kt).
    val ultra: DisplayScaleStyles.UltraStyles
        get() = displayScaleStyles.ultra

    val xMega: DisplayScaleStyles.XMegaStyles
        get() = displayScaleStyles.xMega

    val xUltra: DisplayScaleStyles.XUltraStyles
        get() = displayScaleStyles.xUltra

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypographyScale) return false

        return first == other.first && second == other.second && third == other.third
    }

    /**
     * Hashes the three tiers in the order first, second, third, using the same fields as equals.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        return result
    }
}
