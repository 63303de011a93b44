package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable

/**
 * The badge border.
 */
@Immutable
data class BadgeBorder(
    val radius: BadgeBorderRadius,
)
