package com.quanerex.android.andesui.thumbnailmultiple

import android.widget.ImageView
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy

/** One thumbnail of an [AndesThumbnailMultiple]: its colour, what it shows and how. */
class ThumbnailMultipleItem @JvmOverloads constructor(
    val accentColor: AndesColor,
    val assetType: AndesThumbnailAssetType,
    val hierarchy: AndesThumbnailHierarchy = AndesThumbnailHierarchy.DEFAULT,
    val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
)

/** The item under the name compiled callers use. */
typealias d = ThumbnailMultipleItem
