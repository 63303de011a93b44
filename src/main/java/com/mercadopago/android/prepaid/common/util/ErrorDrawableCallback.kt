/*
 * Image load callback that, when loading fails, puts a preset drawable into the given image view;
 * success and loading events do nothing.
 */
package com.mercadopago.android.prepaid.common.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback

/**
 * Callback for handling image loading errors.
 */
class ErrorDrawableCallback(
    @JvmField val imageView: ImageView,
    @JvmField val drawable: Drawable?
) : CanvasImageLoadCallback {
    override fun onSuccess(result: Drawable) {
        // No-op
    }
    override fun onError(failedDrawable: Drawable?) {
        // A null drawable clears the image view.
        imageView.setImageDrawable(drawable)
    }
    override fun onLoading(placeHolderDrawable: Drawable?) {}
}
