package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable

/**
 * Line colours outside the components: the primary and the secondary line.
 */
@Immutable
data class ExtraTokens(
    val primary: LineColor,
    val secondary: LineColor,
)
