package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.unit.DpOffset
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2
import com.quanerex.android.andes.components.theme.semantictokens.ShadowBlur
import com.quanerex.android.andes.components.theme.semantictokens.ShadowColor
import com.quanerex.android.andes.components.theme.semantictokens.ShadowSpread
import com.quanerex.android.andes.components.theme.semantictokens.ShadowToken

/**
 * The constructor default shadow uses CoreTokens2.spacing0 for both offset axes, blur and spread, with
 * CoreTokens.A0 as its color.
 */
data class BorderShadow(
    val border: BorderWidth2 = BorderWidth2(),
    val shadow: ShadowToken = ShadowToken(
        offset = DpOffset(CoreTokens2.spacing0, CoreTokens2.spacing0),
        blur = ShadowBlur(CoreTokens2.spacing0),
        spread = ShadowSpread(CoreTokens2.spacing0),
        color = ShadowColor(CoreTokens.A0)
    )
) {
    companion object {
        /**
         * The border width here is Dp.Unspecified, so defaultValue differs from BorderShadow(),
         * whose border uses CoreTokens2.spacing1.
         */
        val defaultValue = BorderShadow(
            border = BorderWidth2.defaultValue,
            shadow = ShadowToken.defaultShadow
        )
    }
}
