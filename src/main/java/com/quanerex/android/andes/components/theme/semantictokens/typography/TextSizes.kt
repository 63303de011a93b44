/*
 * Holds nine text sizes, sizeOne to sizeNine, which TypographyStyles2 uses both for font sizes
 * and, with other defaults, for line heights. The defaults rise from scaledTextSize10 to
 * scaledTextSize32 in slot order, and equality and hashing cover all nine, so two sets are equal
 * only when every slot matches.
 */
package com.quanerex.android.andes.components.theme.semantictokens.typography

import androidx.compose.ui.unit.TextUnit
import com.quanerex.android.andes.components.theme.coretokens.CoreTypography

class TextSizes(
    val sizeOne: TextUnit = CoreTypography.scaledTextSize10,
    val sizeTwo: TextUnit = CoreTypography.scaledTextSize12,
    val sizeThree: TextUnit = CoreTypography.scaledTextSize14,
    val sizeFour: TextUnit = CoreTypography.scaledTextSize16,
    val sizeFive: TextUnit = CoreTypography.scaledTextSize18,
    val sizeSix: TextUnit = CoreTypography.scaledTextSize20,
    val sizeSeven: TextUnit = CoreTypography.scaledTextSize24,
    val sizeEight: TextUnit = CoreTypography.scaledTextSize28,
    val sizeNine: TextUnit = CoreTypography.scaledTextSize32
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSizes) return false

        return sizeOne == other.sizeOne &&
            sizeTwo == other.sizeTwo &&
            sizeThree == other.sizeThree &&
            sizeFour == other.sizeFour &&
            sizeFive == other.sizeFive &&
            sizeSix == other.sizeSix &&
            sizeSeven == other.sizeSeven &&
            sizeEight == other.sizeEight &&
            sizeNine == other.sizeNine
    }

    /**
     * Starts from sizeOne and, for each later slot, multiplies by 31 and adds that slot's hash, so
     * with three slots the result would be (h1 * 31 + h2) * 31 + h3; because order matters, moving
     * a size to another slot changes the sum being built.
     */
    override fun hashCode(): Int {
        var result = sizeOne.hashCode()
        result = 31 * result + sizeTwo.hashCode()
        result = 31 * result + sizeThree.hashCode()
        result = 31 * result + sizeFour.hashCode()
        result = 31 * result + sizeFive.hashCode()
        result = 31 * result + sizeSix.hashCode()
        result = 31 * result + sizeSeven.hashCode()
        result = 31 * result + sizeEight.hashCode()
        result = 31 * result + sizeNine.hashCode()
        return result
    }

    companion object {
        /**
         * Every slot is Unspecified, unlike TextSizes(), which fills each slot with a scaled size.
         */
        val Default = TextSizes(
            TextUnit.Unspecified,
            TextUnit.Unspecified,
            TextUnit.Unspecified,
            TextUnit.Unspecified,
            TextUnit.Unspecified,
            TextUnit.Unspecified,
            TextUnit.Unspecified,
            TextUnit.Unspecified,
            TextUnit.Unspecified
        )
    }
}
