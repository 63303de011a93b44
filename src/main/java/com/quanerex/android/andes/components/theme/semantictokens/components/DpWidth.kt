/*
 * Wraps a Dp width as a token with value equality.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2

internal class DpWidth(val value: Dp = CoreTokens2.borderWidth) {

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DpWidth) return false
        return value == other.value
    }

    companion object {
        /**
         * Default holds Dp.Unspecified, unlike DpWidth(), which takes CoreTokens2.borderWidth.
         * BorderWidth.Default and BorderWidth() carry over that same split.
         */
        val Default = DpWidth(Dp.Unspecified)
    }
}
