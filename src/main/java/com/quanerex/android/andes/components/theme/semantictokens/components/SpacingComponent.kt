package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable

/**
 * Component spacing: a horizontal and a vertical padding.
 */
@Immutable
data class SpacingComponent(
    val padding: Padding2,
)
