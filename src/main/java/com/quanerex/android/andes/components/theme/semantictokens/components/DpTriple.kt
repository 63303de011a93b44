package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2

/**
 * Represents a triple of Dp values used for sizing components.
 *
 * @property first The first dimension value.
 * @property second The second dimension value.
 * @property third The third dimension value.
 */
data class DpTriple(
    val first: Dp = CoreTokens2.spacing4,
    val second: Dp = CoreTokens2.spacing6,
    val third: Dp = CoreTokens2.spacing8
) {
    companion object {
        /**
         * All three values are Dp.Unspecified, unlike DpTriple(), which takes CoreTokens2.spacing4,
         * CoreTokens2.spacing6 and CoreTokens2.spacing8.
         */
        val defaultValue = DpTriple(
            first = Dp.Unspecified,
            second = Dp.Unspecified,
            third = Dp.Unspecified
        )
    }
}
