package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable

/**
 * The quiet floating action button's colours.
 */
@Immutable
data class FabColor(
    val fill: FabFill,
)
