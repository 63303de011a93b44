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
    val first: Dp = CoreTokens2.h,
    val second: Dp = CoreTokens2.l
) {
    companion object {
        /**
         * Both values are Dp.Unspecified, unlike DpPair2(), which takes CoreTokens2.h and
         * CoreTokens2.l.
         */
        val defaultValue = DpPair2(
            first = Dp.Unspecified,
            second = Dp.Unspecified
        )
    }
}
