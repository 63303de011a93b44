package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable

/**
 * The badge tokens.
 */
@Immutable
data class Badge(
    val border: BadgeBorder,
)
