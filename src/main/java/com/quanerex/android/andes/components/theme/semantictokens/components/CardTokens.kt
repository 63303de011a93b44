package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable

/**
 * The card tokens.
 */
@Immutable
data class CardTokens(
    val primary: CardPrimary,
)
