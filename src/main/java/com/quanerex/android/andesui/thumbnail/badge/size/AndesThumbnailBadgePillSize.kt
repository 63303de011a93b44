package com.quanerex.android.andesui.thumbnail.badge.size

import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize

/**
 * Size of a thumbnail that carries a pill badge: the thumbnail's side and the pill's height (the
 * large pill from 64dp up). Servers name the values ("size_64"), matched after uppercasing.
 */
enum class AndesThumbnailBadgePillSize(
    @JvmField val thumbnailSize: AndesThumbnailSize,
    @JvmField val pillSize: AndesBadgePillSize,
) {
    SIZE_24(AndesThumbnailSize.SIZE_24, AndesBadgePillSize.SMALL),
    SIZE_32(AndesThumbnailSize.SIZE_32, AndesBadgePillSize.SMALL),
    SIZE_40(AndesThumbnailSize.SIZE_40, AndesBadgePillSize.SMALL),
    SIZE_48(AndesThumbnailSize.SIZE_48, AndesBadgePillSize.SMALL),
    SIZE_56(AndesThumbnailSize.SIZE_56, AndesBadgePillSize.SMALL),
    SIZE_64(AndesThumbnailSize.SIZE_64, AndesBadgePillSize.LARGE),
    SIZE_72(AndesThumbnailSize.SIZE_72, AndesBadgePillSize.LARGE),
    SIZE_80(AndesThumbnailSize.SIZE_80, AndesBadgePillSize.LARGE),
}
