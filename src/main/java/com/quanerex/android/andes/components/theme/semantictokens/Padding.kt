package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * The seventeen steps of the padding scale.
 */
@Immutable
data class Padding(
    val padding1: Dp,
    val padding2: Dp,
    val padding3: Dp,
    val padding4: Dp,
    val padding5: Dp,
    val padding6: Dp,
    val padding7: Dp,
    val padding8: Dp,
    val padding9: Dp,
    val padding10: Dp,
    val padding11: Dp,
    val padding12: Dp,
    val padding13: Dp,
    val padding14: Dp,
    val padding15: Dp,
    val padding16: Dp,
    val padding17: Dp,
)
