package com.quanerex.android.mp_home.ui.stackcolumn.model

import androidx.compose.ui.unit.Dp

/**
 * Geometry configuration for a stacked column.
 *
 * @property itemContainerHeight  Height of one item slot.
 * @property itemOffset           Offset between stacked cards.
 * @property scrollSpeed          Scroll speed multiplier.
 */
internal data class StackingProperties(
    val itemContainerHeight: Dp,
    val itemOffset: Dp,
    val scrollSpeed: Float = 1f,
)
