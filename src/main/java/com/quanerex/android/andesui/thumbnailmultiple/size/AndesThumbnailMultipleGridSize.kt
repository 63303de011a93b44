package com.quanerex.android.andesui.thumbnailmultiple.size

import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize

/**
 * Side of the whole box of a grid AndesThumbnailMultiple (2 x 2 thumbnails). The letter objects
 * are the same sizes under the names compiled callers use (m.a = 56 ... m.d = 80, see [m]).
 */
sealed class AndesThumbnailMultipleGridSize(@JvmField val boxSize: AndesThumbnailSize) {
    override fun equals(other: Any?): Boolean = other is AndesThumbnailMultipleGridSize && other.boxSize == boxSize
    override fun hashCode(): Int = boxSize.hashCode()
    override fun toString(): String = "Grid" + boxSize.name

    object Size56 : AndesThumbnailMultipleGridSize(AndesThumbnailSize.SIZE_56)
    object Size64 : AndesThumbnailMultipleGridSize(AndesThumbnailSize.SIZE_64)
    object Size72 : AndesThumbnailMultipleGridSize(AndesThumbnailSize.SIZE_72)
    object Size80 : AndesThumbnailMultipleGridSize(AndesThumbnailSize.SIZE_80)
    object a : AndesThumbnailMultipleGridSize(AndesThumbnailSize.SIZE_56) { @JvmField val b: AndesThumbnailMultipleGridSize = this }
    object b : AndesThumbnailMultipleGridSize(AndesThumbnailSize.SIZE_64) { @JvmField val b: AndesThumbnailMultipleGridSize = this }
    object c : AndesThumbnailMultipleGridSize(AndesThumbnailSize.SIZE_72) { @JvmField val b: AndesThumbnailMultipleGridSize = this }
    object d : AndesThumbnailMultipleGridSize(AndesThumbnailSize.SIZE_80) { @JvmField val b: AndesThumbnailMultipleGridSize = this }
}

/** The grid sizes under the name compiled callers use. */
typealias m = AndesThumbnailMultipleGridSize
