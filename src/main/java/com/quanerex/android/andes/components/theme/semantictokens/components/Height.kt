/*
 * Wraps a Dp height as a token with value equality.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2

internal class Height(val value: Dp = CoreTokens2.pipeHeight) {

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Height) return false
        return value == other.value
    }

    companion object {
        /**
         * Default is Dp.Unspecified, while Height() uses CoreTokens2.pipeHeight. Size2, Sizing and
         * Pipe carry the same split through their Default and no-argument forms.
         */
        val Default = Height(Dp.Unspecified)
    }
}
