package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2

data class Width(
    val value: Dp = CoreTokens2.spacing1
) {
    companion object {
        /**
         * Dp.Unspecified marks the width as unset, while Width() uses CoreTokens2.spacing1.
         */
        val defaultValue = Width(
            value = Dp.Unspecified
        )
    }
}
