package com.quanerex.android.andesui.thumbnailmultiple.type

import com.quanerex.android.andesui.thumbnailmultiple.size.AndesThumbnailMultipleGridSize
import com.quanerex.android.andesui.thumbnailmultiple.size.AndesThumbnailMultipleStackedSize

/**
 * How an AndesThumbnailMultiple lays its thumbnails out: in a 2 x 2 [Grid], or [Stacked] in a row
 * that overlaps each one on the previous. a and b are the factories under the names compiled
 * callers use.
 */
sealed class AndesThumbnailMultipleType {

    class Grid(val size: AndesThumbnailMultipleGridSize) : AndesThumbnailMultipleType() {
        override fun equals(other: Any?): Boolean = other is Grid && other.size == size
        override fun hashCode(): Int = size.hashCode()
    }

    class Stacked(val size: AndesThumbnailMultipleStackedSize) : AndesThumbnailMultipleType() {
        override fun equals(other: Any?): Boolean = other is Stacked && other.size == size
        override fun hashCode(): Int = size.hashCode()
    }

    companion object {
        @JvmStatic
        fun a(size: AndesThumbnailMultipleGridSize): AndesThumbnailMultipleType = Grid(size)

        @JvmStatic
        fun b(size: AndesThumbnailMultipleStackedSize): AndesThumbnailMultipleType = Stacked(size)
    }
}
