package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable

/**
 * The quiet floating action button.
 */
@Immutable
data class FabQuiet(
    val color: FabColor,
)
