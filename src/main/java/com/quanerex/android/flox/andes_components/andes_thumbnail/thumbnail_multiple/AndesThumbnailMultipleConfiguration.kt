/*
 * Groups the already-typed values for a multiple-thumbnail view: type, overflow, shape and items.
 * All are non-null and read-only once constructed.
 */
package com.quanerex.android.flox.andes_components.andes_thumbnail.thumbnail_multiple

import com.quanerex.android.andesui.thumbnail.shape.AndesThumbnailShape
import com.quanerex.android.andesui.thumbnailmultiple.ThumbnailMultipleItem
import com.quanerex.android.andesui.thumbnailmultiple.type.AndesThumbnailMultipleType

data class AndesThumbnailMultipleConfiguration(
    val type: AndesThumbnailMultipleType,
    val overflow: Int,
    val shape: AndesThumbnailShape,
    val items: List<ThumbnailMultipleItem>
)
