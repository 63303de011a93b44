/*
 * Holds a regular and an emphasized font weight, which TypographyStyles turns into its default,
 * emphasis and underline text styles; equality and hash compare both weights by value.
 */
package com.quanerex.android.andes.components.theme.semantictokens.typography

import androidx.compose.ui.text.font.FontWeight
import com.quanerex.android.andes.components.theme.coretokens.CoreTypography
import com.quanerex.android.andes.components.utils.minWeight

class EmphasisFontWeights(
    val default: FontWeight = CoreTypography.fontWeight400,
    val emphasis: FontWeight = CoreTypography.fontWeight600
) {
    companion object {
        /**
         * Default puts FontWeight.minWeight in both slots, not the CoreTypography weights that the
         * constructor defaults to.
         */
        val Default: EmphasisFontWeights = EmphasisFontWeights(FontWeight.minWeight, FontWeight.minWeight)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmphasisFontWeights) return false

        return default == other.default && emphasis == other.emphasis
    }

    override fun hashCode(): Int {
        var result = default.hashCode()
        result = 31 * result + emphasis.hashCode()
        return result
    }
}
