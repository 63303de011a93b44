package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * The seventeen steps of the gap scale, with the gaps of forms and the negative gaps.
 */
@Immutable
data class Gap(
    val gap1: Dp,
    val gap2: Dp,
    val gap3: Dp,
    val gap4: Dp,
    val gap5: Dp,
    val gap6: Dp,
    val gap7: Dp,
    val gap8: Dp,
    val gap9: Dp,
    val gap10: Dp,
    val gap11: Dp,
    val gap12: Dp,
    val gap13: Dp,
    val gap14: Dp,
    val gap15: Dp,
    val gap16: Dp,
    val gap17: Dp,
    val forms: GapDirections,
    val negative: NegativeGap,
)
