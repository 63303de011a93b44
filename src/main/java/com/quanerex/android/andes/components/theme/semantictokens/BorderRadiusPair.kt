package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * A small and a large corner radius of one kind of element.
 */
@Immutable
data class BorderRadiusPair(
    val small: Dp,
    val large: Dp,
)
