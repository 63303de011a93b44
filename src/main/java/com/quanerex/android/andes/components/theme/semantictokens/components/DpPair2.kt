package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2

/**
 * Represents a pair of Dp values used for sizing components.
 *
 * @property first The first dimension value.
 * @property second The second dimension value.
 */
data class DpPair2(
    val first: Dp = CoreTokens2.spacing8,
    val second: Dp = CoreTokens2.spacing24
) {
    companion object {
        /**
         * Both values are Dp.Unspecified, unlike DpPair2(), which takes CoreTokens2.spacing8 and
         * CoreTokens2.spacing24.
         */
        val defaultValue = DpPair2(
            first = Dp.Unspecified,
            second = Dp.Unspecified
        )
    }
}
