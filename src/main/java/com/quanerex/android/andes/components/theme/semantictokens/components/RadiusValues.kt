/*
 * Holds three Dp radii, topStart, topEnd and bottom, with equality checked field by field. The
 * constructor defaults come from CoreTokens2, and DEFAULT sets every radius to Dp.Unspecified.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2

class RadiusValues(
    val topStart: Dp = CoreTokens2.radiusTopStart,
    val topEnd: Dp = CoreTokens2.radiusTopEnd,
    val bottom: Dp = CoreTokens2.radiusBottom,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadiusValues) return false

        // Returns false at the first radius that differs, checking them in declaration order.
        if (topStart != other.topStart) return false
        if (topEnd != other.topEnd) return false
        return bottom == other.bottom
    }

    override fun hashCode(): Int {
        // Folds the three hashes in the order equals uses: result = (h(topStart) * 31 + h(topEnd))
        // * 31 + h(bottom), so equal instances hash equally.
        var result = topStart.hashCode()
        result = 31 * result + topEnd.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    companion object {
        val DEFAULT = RadiusValues(
            topStart = Dp.Unspecified,
            topEnd = Dp.Unspecified,
            bottom = Dp.Unspecified,
        )
    }
}
