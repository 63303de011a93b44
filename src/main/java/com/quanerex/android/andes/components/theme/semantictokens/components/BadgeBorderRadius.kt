package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * The corner radii of badges: the pill's, then the small and the medium one.
 */
@Immutable
data class BadgeBorderRadius(
    val pill: Dp,
    val small: Dp,
    val medium: Dp,
)
