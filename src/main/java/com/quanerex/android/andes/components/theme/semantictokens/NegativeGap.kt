package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * The negative gap steps (overlaps), as positive amounts.
 */
@Immutable
data class NegativeGap(
    val gap1: Dp,
    val gap2: Dp,
    val gap3: Dp,
    val gap4: Dp,
    val gap5: Dp,
    val gap6: Dp,
)
