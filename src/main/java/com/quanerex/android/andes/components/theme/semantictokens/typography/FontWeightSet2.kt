/*
 * Groups three font weights, lean, narrow and default, which TextStyleSet turns into three styles
 * that differ only by weight; two sets are equal when all three weights match.
 */
package com.quanerex.android.andes.components.theme.semantictokens.typography

import androidx.compose.ui.text.font.FontWeight
import com.quanerex.android.andes.components.theme.coretokens.CoreTypography
import com.quanerex.android.andes.components.utils.minWeight

class FontWeightSet2(
    val lean: FontWeight = CoreTypography.fontWeight400,
    val narrow: FontWeight = CoreTypography.fontWeight600,
    val default: FontWeight = CoreTypography.fontWeight700
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeightSet2) return false

        return lean == other.lean &&
            narrow == other.narrow &&
            default == other.default
    }

    /**
     * Folds the three hashes in field order with the usual 31 multiplier, over the same fields
     * equals compares, so equal sets always hash alike.
     */
    override fun hashCode(): Int {
        var result = lean.hashCode()
        result = 31 * result + narrow.hashCode()
        result = 31 * result + default.hashCode()
        return result
    }

    companion object {
        /**
         * All three are FontWeight.minWeight, so lean, narrow and default do
         * not differ in this set.
         */
        val Default = FontWeightSet2(
            FontWeight.minWeight,
            FontWeight.minWeight,
            FontWeight.minWeight
        )
    }
}
