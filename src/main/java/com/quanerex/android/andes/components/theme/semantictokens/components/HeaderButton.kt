package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable

/**
 * The header buttons.
 */
@Immutable
data class HeaderButton(
    val color: HeaderButtonColor,
)
