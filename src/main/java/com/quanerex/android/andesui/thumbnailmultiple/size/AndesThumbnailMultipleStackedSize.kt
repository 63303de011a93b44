/*
 * Gives each stacked layout option one AndesThumbnailSize, which the view reads as the side of
 * each of its thumbnails. The letter objects wrap the same eight sizes again. Because equality
 * goes by that wrapped size, a letter object and its named twin are interchangeable.
 */
package com.quanerex.android.andesui.thumbnailmultiple.size

import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize

/**
 * Size of each thumbnail in a stacked AndesThumbnailMultiple. The letter objects are the same
 * sizes under the names compiled callers use (n.a = 24 ... n.h = 80, see [n]).
 */
sealed class AndesThumbnailMultipleStackedSize(@JvmField val thumbnailSize: AndesThumbnailSize) {
    /**
     * Equal whenever the wrapped size matches, whichever object holds it, so h equals Size80 and
     * both hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is AndesThumbnailMultipleStackedSize && other.thumbnailSize == thumbnailSize
    override fun hashCode(): Int = thumbnailSize.hashCode()
    /**
     * Built from the size's enum name, so a letter object prints the same as its named twin.
     */
    override fun toString(): String = "Stacked" + thumbnailSize.name

    object Size24 : AndesThumbnailMultipleStackedSize(AndesThumbnailSize.SIZE_24)
    object Size32 : AndesThumbnailMultipleStackedSize(AndesThumbnailSize.SIZE_32)
    object Size40 : AndesThumbnailMultipleStackedSize(AndesThumbnailSize.SIZE_40)
    object Size48 : AndesThumbnailMultipleStackedSize(AndesThumbnailSize.SIZE_48)
    object Size56 : AndesThumbnailMultipleStackedSize(AndesThumbnailSize.SIZE_56)
    object Size64 : AndesThumbnailMultipleStackedSize(AndesThumbnailSize.SIZE_64)
    object Size72 : AndesThumbnailMultipleStackedSize(AndesThumbnailSize.SIZE_72)
    object Size80 : AndesThumbnailMultipleStackedSize(AndesThumbnailSize.SIZE_80)
    /**
     * Each letter object exposes itself through its field b; a to h follow the same size order as
     * Size24 to Size80.
     */
    object a : AndesThumbnailMultipleStackedSize(AndesThumbnailSize.SIZE_24) { @JvmField val b: AndesThumbnailMultipleStackedSize = this }
    object b : AndesThumbnailMultipleStackedSize(AndesThumbnailSize.SIZE_32) { @JvmField val b: AndesThumbnailMultipleStackedSize = this }
    object c : AndesThumbnailMultipleStackedSize(AndesThumbnailSize.SIZE_40) { @JvmField val b: AndesThumbnailMultipleStackedSize = this }
    object d : AndesThumbnailMultipleStackedSize(AndesThumbnailSize.SIZE_48) { @JvmField val b: AndesThumbnailMultipleStackedSize = this }
    object e : AndesThumbnailMultipleStackedSize(AndesThumbnailSize.SIZE_56) { @JvmField val b: AndesThumbnailMultipleStackedSize = this }
    object f : AndesThumbnailMultipleStackedSize(AndesThumbnailSize.SIZE_64) { @JvmField val b: AndesThumbnailMultipleStackedSize = this }
    object g : AndesThumbnailMultipleStackedSize(AndesThumbnailSize.SIZE_72) { @JvmField val b: AndesThumbnailMultipleStackedSize = this }
    object h : AndesThumbnailMultipleStackedSize(AndesThumbnailSize.SIZE_80) { @JvmField val b: AndesThumbnailMultipleStackedSize = this }
}

/** The stacked sizes under the name compiled callers use. */
typealias n = AndesThumbnailMultipleStackedSize
