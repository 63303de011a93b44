/*
 * Pairs each thumbnail size with an icon size one quarter of it (48→12, 56→14, 64→16, 72→18,
 * 80→20). This is the same quarter factor that FujiThumbnailMeliPlus uses for the icon's height.
 */
package com.quanerex.android.mp3.components.thumbnail.meliplus

import com.quanerex.android.mp3.components.image.FujiIconSize
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize

/**
 * Both properties are internal, so only this module reads them, through properties.size in
 * FujiThumbnailMeliPlus.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiThumbnailMeliPlusSize(internal val thumbnailSize: FujiThumbnailSize, internal val iconSize: FujiIconSize) {
    SIZE_48(thumbnailSize = FujiThumbnailSize.SIZE_48, iconSize = FujiIconSize.SIZE_12),
    SIZE_56(thumbnailSize = FujiThumbnailSize.SIZE_56, iconSize = FujiIconSize.SIZE_14),
    SIZE_64(thumbnailSize = FujiThumbnailSize.SIZE_64, iconSize = FujiIconSize.SIZE_16),
    SIZE_72(thumbnailSize = FujiThumbnailSize.SIZE_72, iconSize = FujiIconSize.SIZE_18),
    SIZE_80(thumbnailSize = FujiThumbnailSize.SIZE_80, iconSize = FujiIconSize.SIZE_20),
}
