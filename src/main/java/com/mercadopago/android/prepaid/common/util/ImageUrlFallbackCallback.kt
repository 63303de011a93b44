/*
 * Image load callback that reacts to a failed load by loading the stored imageUrl into the same
 * image view through ImageResourceLoader.
 */
package com.mercadopago.android.prepaid.common.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback

/**
 * Callback for handling image loading errors.
 */
class ImageUrlFallbackCallback(
    @JvmField val imageView: ImageView,
    @JvmField val imageUrl: String
) : CanvasImageLoadCallback {
    override fun onSuccess(result: Drawable) {
        // No-op
    }
    override fun onError(failedDrawable: Drawable?) {
        // The failed drawable is ignored; the retry reuses the view held by this callback.
        ImageResourceLoader.loadImage(imageView, imageUrl)
    }
    override fun onLoading(placeHolderDrawable: Drawable?) {}
}
