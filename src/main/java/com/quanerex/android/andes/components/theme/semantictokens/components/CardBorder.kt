package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable

/**
 * A card's border.
 */
@Immutable
data class CardBorder(
    val defaultSize: CardBorderSize,
)
