package com.quanerex.android.andesui.thumbnail.badge.size

import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize

/**
 * Size of a thumbnail that carries a dot badge: the thumbnail's side and the dot's diameter (a
 * quarter of the side). Servers name the values ("size_24"), matched after uppercasing.
 */
enum class AndesThumbnailBadgeDotSize(@JvmField val thumbnailSize: AndesThumbnailSize, @JvmField val dotDp: Int) {
    SIZE_24(AndesThumbnailSize.SIZE_24, 6),
    SIZE_32(AndesThumbnailSize.SIZE_32, 8),
    SIZE_40(AndesThumbnailSize.SIZE_40, 10),
    SIZE_48(AndesThumbnailSize.SIZE_48, 12),
    SIZE_56(AndesThumbnailSize.SIZE_56, 14),
    SIZE_64(AndesThumbnailSize.SIZE_64, 16),
    SIZE_72(AndesThumbnailSize.SIZE_72, 18),
    SIZE_80(AndesThumbnailSize.SIZE_80, 20),
}
