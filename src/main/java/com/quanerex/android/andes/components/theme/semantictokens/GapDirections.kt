package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable

/**
 * The gaps of forms, by direction.
 */
@Immutable
data class GapDirections(
    val horizontal: HorizontalGap,
    val vertical: VerticalGap,
)
