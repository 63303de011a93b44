/*
 * Lists the sizes for a thumbnail with a badge, and each maps to the FujiThumbnailSize of the same
 * name. The renderer reads that size for the container's dimensions. SIZE_24 and SIZE_32 show a
 * dot badge, and the larger sizes show an icon badge.
 */
package com.quanerex.android.mp3.components.thumbnail.badge

import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize

@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiThumbnailBadgeSize(internal val thumbnailSize: FujiThumbnailSize) {
    SIZE_24(thumbnailSize = FujiThumbnailSize.SIZE_24),
    SIZE_32(thumbnailSize = FujiThumbnailSize.SIZE_32),
    SIZE_40(thumbnailSize = FujiThumbnailSize.SIZE_40),
    SIZE_48(thumbnailSize = FujiThumbnailSize.SIZE_48),
    SIZE_56(thumbnailSize = FujiThumbnailSize.SIZE_56),
    SIZE_64(thumbnailSize = FujiThumbnailSize.SIZE_64),
    SIZE_72(thumbnailSize = FujiThumbnailSize.SIZE_72),
    SIZE_80(thumbnailSize = FujiThumbnailSize.SIZE_80);
}
