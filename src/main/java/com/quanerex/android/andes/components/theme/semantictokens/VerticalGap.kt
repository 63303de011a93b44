package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * The vertical gaps of forms.
 */
@Immutable
data class VerticalGap(
    val gap1: Dp,
    val gap2: Dp,
    val gap3: Dp,
)
