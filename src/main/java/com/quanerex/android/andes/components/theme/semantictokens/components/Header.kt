package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable

/**
 * The header tokens: its colours and its buttons.
 */
@Immutable
data class Header(
    val color: HeaderColor,
    val button: HeaderButton,
)
