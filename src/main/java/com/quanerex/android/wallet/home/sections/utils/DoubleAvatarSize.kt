package com.quanerex.android.wallet.home.sections.utils

import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.ui.UiDimensions

/**
 * Maps each of the two double-avatar sizes to a dimension resource for the image and a matching
 * thumbnail size. Internal properties expose both by delegating to private when expressions.
 */
enum class DoubleAvatarSize {
    SIZE_32,
    SIZE_48;

    private fun imageSize(): Int = when (this) {
        SIZE_32 -> UiDimensions.ui_4m
        SIZE_48 -> UiDimensions.ui_6m
    }

    private fun thumbnailSize(): AndesThumbnailSize = when (this) {
        SIZE_32 -> AndesThumbnailSize.SIZE_32
        SIZE_48 -> AndesThumbnailSize.SIZE_48
    }

    internal val imageSize: Int
        get() = imageSize()

    internal val thumbnailSize: AndesThumbnailSize
        get() = thumbnailSize()
}
