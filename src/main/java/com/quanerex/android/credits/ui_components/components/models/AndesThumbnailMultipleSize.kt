/*
 * Defines eight thumbnail sizes and turns each into the size type that the library's stacked or
 * grid multiple-thumbnail layout expects, so callers choose one value and get both. Each property
 * is computed on every read and holds no state.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.thumbnailmultiple.size.AndesThumbnailMultipleGridSize
import com.quanerex.android.andesui.thumbnailmultiple.size.AndesThumbnailMultipleStackedSize

enum class AndesThumbnailMultipleSize {
    SIZE_24, SIZE_32, SIZE_40, SIZE_48, SIZE_56, SIZE_64, SIZE_72, SIZE_80;

    val stackedSize: AndesThumbnailMultipleStackedSize
        get() = when (this) {
            SIZE_24 -> AndesThumbnailMultipleStackedSize.Size24
            SIZE_32 -> AndesThumbnailMultipleStackedSize.Size32
            SIZE_40 -> AndesThumbnailMultipleStackedSize.Size40
            SIZE_48 -> AndesThumbnailMultipleStackedSize.Size48
            SIZE_56 -> AndesThumbnailMultipleStackedSize.Size56
            SIZE_64 -> AndesThumbnailMultipleStackedSize.Size64
            SIZE_72 -> AndesThumbnailMultipleStackedSize.Size72
            SIZE_80 -> AndesThumbnailMultipleStackedSize.Size80
        }

    // Grid layout only supports sizes from 56 up; smaller sizes fall back to 56.
    val gridSize: AndesThumbnailMultipleGridSize
        get() = when (this) {
            SIZE_56 -> AndesThumbnailMultipleGridSize.Size56
            SIZE_64 -> AndesThumbnailMultipleGridSize.Size64
            SIZE_72 -> AndesThumbnailMultipleGridSize.Size72
            SIZE_80 -> AndesThumbnailMultipleGridSize.Size80
            else -> AndesThumbnailMultipleGridSize.Size56
        }

    companion object
}
