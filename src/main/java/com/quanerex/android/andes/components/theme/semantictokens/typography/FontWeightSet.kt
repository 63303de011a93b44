/*
 * Holds three font weights (lean, narrow, default) that WeightedTextStyles turns into three text
 * styles sharing one size. Equality and hash compare all three weights by value.
 */
package com.quanerex.android.andes.components.theme.semantictokens.typography

import androidx.compose.ui.text.font.FontWeight
import com.quanerex.android.andes.components.theme.coretokens.CoreTypography
import com.quanerex.android.andes.components.utils.minWeight

class FontWeightSet(
    val lean: FontWeight = CoreTypography.fontWeight400,
    val narrow: FontWeight = CoreTypography.fontWeight600,
    val default: FontWeight = CoreTypography.fontWeight700
) {
    companion object {
        /**
         * Default puts minWeight in every slot, so it differs from FontWeightSet(), which uses
         * CoreTypography weights.
         */
        val Default: FontWeightSet = FontWeightSet(FontWeight.minWeight, FontWeight.minWeight, FontWeight.minWeight)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeightSet) return false

        return lean == other.lean && narrow == other.narrow && default == other.default
    }

    /**
     * Mixes lean, narrow and default in that order with a multiplier of 31, so it stays consistent
     * with equals.
     */
    override fun hashCode(): Int {
        var result = lean.hashCode()
        result = 31 * result + narrow.hashCode()
        result = 31 * result + default.hashCode()
        return result
    }
}
