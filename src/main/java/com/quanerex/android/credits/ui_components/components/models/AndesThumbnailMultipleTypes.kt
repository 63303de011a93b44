/*
 * Picks the library layout type for a thumbnail group and converts the size with the accessor that
 * matches the layout.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.thumbnailmultiple.type.AndesThumbnailMultipleType

enum class AndesThumbnailMultipleTypes {
    GRID, STACKED;

    /**
     * Example: GRID with SIZE_32 passes the SIZE_56 grid value, because gridSize falls back.
     */
    fun getAndesThumbnailMultipleType(size: AndesThumbnailMultipleSize): AndesThumbnailMultipleType =
        if (this == GRID) AndesThumbnailMultipleType.a(size.gridSize)
        else AndesThumbnailMultipleType.b(size.stackedSize)

    companion object
}
