/*
 * Drives an AndesThumbnail from image-load callbacks. The fallback asset type is shown while
 * loading and after an error, and the loaded drawable replaces it on success. The error path also
 * reports the failure.
 */
package com.quanerex.android.accountrelationships.commons.utils

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback

class ThumbnailLoadCallback(
    private val thumbnail: AndesThumbnail,
    private val fallbackAssetType: AndesThumbnailAssetType
) : CanvasImageLoadCallback {

    /**
     * The placeholder drawable passed in is ignored, and the fixed fallback asset is shown
     * instead.
     */
    override fun onLoading(drawable: Drawable?) {
        // Show the fallback asset while the image loads
        thumbnail.setAssetType(fallbackAssetType)
    }

    override fun onSuccess(result: Drawable) {
        thumbnail.setAssetType(AndesThumbnailAssetType.c(result))
    }

    /**
     * Logs the failure and falls back to the fallback asset type.
     */
    override fun onError(drawable: Drawable?) {
        reportARError("Account Relationships: could not load userPhoto into imageView in ARAndesThumbnailLoader")
        thumbnail.setAssetType(fallbackAssetType)
    }
}
