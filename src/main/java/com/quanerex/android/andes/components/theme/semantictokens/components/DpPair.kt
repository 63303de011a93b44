/*
 * Holds horizontal and vertical Dp amounts that compare by value. The constructor defaults read
 * the CoreTokens2 padding tokens, and DEFAULT sets both to Dp.Unspecified.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2

class DpPair(
    val horizontal: Dp = CoreTokens2.horizontalPadding,
    val vertical: Dp = CoreTokens2.verticalPadding,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DpPair) return false

        // Returns false at the first field that differs, before vertical is compared.
        if (horizontal != other.horizontal) return false
        return vertical == other.vertical
    }

    override fun hashCode(): Int {
        // The hash mixes the fields in the same order equals checks them, using multiplier 31, so
        // equal pairs always hash the same.
        var result = horizontal.hashCode()
        result = 31 * result + vertical.hashCode()
        return result
    }

    companion object {
        val DEFAULT = DpPair(
            horizontal = Dp.Unspecified,
            vertical = Dp.Unspecified,
        )
    }
}
