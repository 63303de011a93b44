package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable
import com.quanerex.android.andes.components.theme.semantictokens.ShadowToken

/**
 * The primary card: its border and its shadow.
 */
@Immutable
data class CardPrimary(
    val border: CardBorder,
    val shadow: ShadowToken,
)
