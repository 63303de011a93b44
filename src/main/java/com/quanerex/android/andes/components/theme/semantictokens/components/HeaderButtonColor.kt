package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable

/**
 * The header buttons' colours: icon and background.
 */
@Immutable
data class HeaderButtonColor(
    val icon: HeaderIcon,
    val fill: HeaderButtonFill,
)
