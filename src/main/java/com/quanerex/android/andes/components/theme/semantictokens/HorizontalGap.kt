package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * The horizontal gaps of forms.
 */
@Immutable
data class HorizontalGap(
    val gap1: Dp,
    val gap2: Dp,
    val gap3: Dp,
    val gap4: Dp,
)
