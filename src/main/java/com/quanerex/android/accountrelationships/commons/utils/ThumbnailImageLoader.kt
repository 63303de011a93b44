/*
 * Starts an image load through the shared CanvasManager into the ImageView inside an
 * AndesThumbnail. A ThumbnailLoadCallback shows the given asset type while loading and on error.
 */
package com.quanerex.android.accountrelationships.commons.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.everest_canvas.core.manager.CanvasManager

class ThumbnailImageLoader(
    private val context: Context
) {
    private val canvasManager: CanvasManager = CanvasManager.getInstance()

    fun loadThumbnail(
        imageUrl: String,
        assetType: AndesThumbnailAssetType.e,
        thumbnail: AndesThumbnail
    ) {
        val callback = ThumbnailLoadCallback(thumbnail = thumbnail, fallbackAssetType = assetType)

        val model = when {
            imageUrl.startsWith("content://") -> Uri.parse(imageUrl)
            else -> imageUrl
        }

        val imageView = thumbnail.findViewById<ImageView>(R.id.andes_thumbnail_image)

        canvasManager.loadImage(
            context,
            model,
            imageView,
            callback
        )

        thumbnail.tag = imageUrl
    }
}
