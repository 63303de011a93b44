/*
 * Adapts the canvas image-load listener to a plain lambda: a successful load passes the drawable
 * on, loading updates are ignored, and an error throws with the url.
 */
package com.mercadopago.android.digital_accounts_components.utils

import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback

internal class ImageLoadCallback(
    private val callback: (Drawable) -> (Unit),
    private val url: String
) : CanvasImageLoadCallback {

    override fun onError(drawable: Drawable?) {
        throw IllegalStateException("Error loading image from url: $url")
    }

    override fun onLoading(drawable: Drawable?) {}

    override fun onSuccess(drawable: Drawable) {
        callback(drawable)
    }
}
