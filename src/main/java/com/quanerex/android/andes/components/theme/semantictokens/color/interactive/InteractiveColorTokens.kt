package com.quanerex.android.andes.components.theme.semantictokens.color.interactive

import androidx.compose.runtime.Immutable

/**
 * The interactive colours: border (one colour per state), fill states and the icon palette.
 */
@Immutable
data class InteractiveColorTokens(
    val border: InteractiveColors,
    val fill: InteractiveStates,
    val icon: InteractivePalette,
)
