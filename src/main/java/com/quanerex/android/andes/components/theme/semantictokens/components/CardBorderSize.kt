package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * The width of a card's border.
 */
@Immutable
data class CardBorderSize(
    val value: Dp,
)
