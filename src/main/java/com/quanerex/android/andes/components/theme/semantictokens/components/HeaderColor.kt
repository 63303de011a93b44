package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable

/**
 * The header colours: background and text.
 */
@Immutable
data class HeaderColor(
    val fill: HeaderFill,
    val text: HeaderText,
)
