/*
 * Lays out lazy grid columns that each keep a fixed width, as many as fit; leftover space is not
 * spread over the cells, and two instances with the same size compare equal.
 */
package com.quanerex.android.andes.components.fileuploader

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Grid cells of a fixed [size]; as many as fit the available space, at least one.
 */
public class FixedSizeGridCells(
    private val size: Dp = 161.dp,
) : GridCells {
    init {
        require(size > 0.dp)
    }

    override fun Density.calculateCrossAxisCellSizes(
        availableSize: Int,
        spacing: Int,
    ): List<Int> {
        val itemSize = size.roundToPx()
        if (itemSize == 0) return emptyList()
        // e.g. 1000px available, 16px spacing and 400px cells give 1016 / 416 = 2 columns.
        val count = ((availableSize + spacing) / (spacing + itemSize)).coerceAtLeast(1)
        return buildList(capacity = count) {
            repeat(count) { add(itemSize) }
        }
    }

    override fun equals(other: Any?): Boolean = other is FixedSizeGridCells && size == other.size

    override fun hashCode(): Int = size.hashCode()
}
