package com.quanerex.android.andes.components.theme.coretokens

import androidx.compose.ui.graphics.Color

/** Core colours that several components' defaults share. */
object CoreColorTokens {
    /** Neutral fill: a light translucent grey. */
    val neutralColor: Color = CoreTokens.neutral
}
