/*
 * Wraps one Shadow as an accent token and gives it value equality, so two Accent instances with
 * equal shadows compare equal and hash alike.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

import com.quanerex.android.andes.components.theme.coretokens.CoreTokens
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2
import com.quanerex.android.andes.components.theme.semantictokens.ShadowBlur
import com.quanerex.android.andes.components.theme.semantictokens.ShadowSpread
import androidx.compose.ui.unit.DpOffset

internal class Accent(
    val accent: Shadow = Shadow(
        offset = DpOffset(x = CoreTokens2.shadowSize, y = CoreTokens2.shadowSize),
        blur = ShadowBlur(CoreTokens2.shadowSize),
        spread = ShadowSpread(CoreTokens2.borderWidth),
        color = ShadowColor(CoreTokens.shadowColor)
    )
) {
    override fun hashCode(): Int = accent.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Accent) return false
        return accent == other.accent
    }

    companion object {

        /**
         * Default is built from Shadow.Default, which has an unspecified offset and color.
         * Accent() instead builds its shadow from the CoreTokens2 shadow size and border width and
         * the CoreTokens shadow color.
         */
        val Default = Accent(Shadow.Default)
    }
}
