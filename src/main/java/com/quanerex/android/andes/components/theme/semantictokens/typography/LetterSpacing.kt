/*
 * Wraps one letter-spacing TextUnit so a theme can pass it as a token, compared and hashed by that
 * value.
 */
package com.quanerex.android.andes.components.theme.semantictokens.typography

import androidx.compose.ui.unit.TextUnit
import com.quanerex.android.andes.components.theme.coretokens.CoreTypography

class LetterSpacing(
    val value: TextUnit = CoreTypography.textSize0
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LetterSpacing) return false

        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    companion object {
        /**
         * Uses Unspecified, not textSize0, so Default differs from LetterSpacing() unless those
         * two units match.
         */
        val Default = LetterSpacing(TextUnit.Unspecified)
    }
}
