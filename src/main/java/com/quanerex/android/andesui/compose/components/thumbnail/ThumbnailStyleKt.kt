package com.quanerex.android.andesui.compose.components.thumbnail

import androidx.compose.runtime.Composable

/**
 * Composable extension function for the ThumbnailStyle class with the sole purpose for helping to conditionally
 * merge styles inside a Theme.
 *
 * @param size a ThumbnailSize2 instance to use by default.
 * @param hierarchy a ThumbnailColors instance to use by default.
 */
@Composable
fun ThumbnailStyle.mergeStyle(size: ThumbnailSize2, hierarchy: ThumbnailColors): ThumbnailStyle {
    val initialStyle = ThumbnailStyle(
        size = size,
        hierarchy = hierarchy
    )

    // Precedence from lowest to highest is the ambient style, then the given size and hierarchy,
    // then this. When this is the ambient style, that first layer is skipped.
    return if (this != LocalThumbnailStyle.current) {
        LocalThumbnailStyle.current.merge(initialStyle).merge(this)
    } else {
        initialStyle.merge(this)
    }
}
