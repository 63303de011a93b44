/*
 * Bundles one item's inputs for loading a thumbnail; buildThumbnailItems builds one per item and
 * hands it to buildAndesAssetType.
 */
package com.quanerex.android.xprod_flox_components.core.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

data class ThumbnailParams(
    val context: Context,
    val resourceName: String,
    val resourceType: String,
    val placeholder: Drawable,
    val accentColor: String,
    val scaleType: ImageView.ScaleType
)
