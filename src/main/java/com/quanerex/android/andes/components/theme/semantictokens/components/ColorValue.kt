/*
 * Wraps a single Color as a token with value equality.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

internal class ColorValue(val value: Color = CoreTokens.outlineColor) {

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorValue) return false
        return value == other.value
    }

    companion object {

        /**
         * Default is Color.Unspecified, while ColorValue() takes CoreTokens.outlineColor. Outline2
         * uses the first for its Default and the second for its constructor default.
         */
        val Default = ColorValue(Color.Unspecified)
    }
}
