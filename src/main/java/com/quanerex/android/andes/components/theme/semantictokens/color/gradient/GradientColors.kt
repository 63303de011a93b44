/*
 * Holds six gradient colors in start/end, top/bottom and left/right pairs, each defaulting to a
 * CoreTokens value. Equals and hashCode compare all six by value. Default sets every color to
 * Color.Unspecified.
 */
package com.quanerex.android.andes.components.theme.semantictokens.color.gradient

import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

class GradientColors(
    val startColor: Color = CoreTokens.gradientStart,
    val endColor: Color = CoreTokens.gradientEnd,
    val topColor: Color = CoreTokens.fillTertiaryPressed,
    val bottomColor: Color = CoreTokens.gradientBottom,
    val leftColor: Color = CoreTokens.fillTertiaryPressed,
    val rightColor: Color = CoreTokens.gradientEnd
) {
    /**
     * Checks identity and type first, then all six colors; a new property must join both this and
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GradientColors) return false

        return startColor == other.startColor && endColor == other.endColor &&
            topColor == other.topColor && bottomColor == other.bottomColor &&
            leftColor == other.leftColor && rightColor == other.rightColor
    }

    /**
     * Multiplies by 31 before each addition, so field order determines the hash.
     */
    override fun hashCode(): Int {
        var result = startColor.hashCode()
        result = 31 * result + endColor.hashCode()
        result = 31 * result + topColor.hashCode()
        result = 31 * result + bottomColor.hashCode()
        result = 31 * result + leftColor.hashCode()
        result = 31 * result + rightColor.hashCode()
        return result
    }

    companion object {
        /**
         * Six positional Color.Unspecified arguments, matching constructor order.
         */
        val Default = GradientColors(
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified,
            Color.Unspecified
        )
    }
}
