package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable

/**
 * The floating action button tokens.
 */
@Immutable
data class Fab(
    val quiet: FabQuiet,
)
