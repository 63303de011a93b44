package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Radii that turn a square into a circle, the large one first.
 */
@Immutable
data class SquareToCircleRadius(
    val large: Dp,
    val small: Dp,
)
