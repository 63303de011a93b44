/*
 * Image load callback that runs an optional no-argument function when loading fails, ignoring
 * success and loading events.
 */
package com.mercadopago.android.prepaid.common.util

import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback

/**
 * Callback for handling image loading errors.
 */
class ImageErrorCallback(
    @JvmField val callback: (() -> Unit)?
) : CanvasImageLoadCallback {
    override fun onSuccess(result: Drawable) {
        // No-op
    }
    override fun onError(failedDrawable: Drawable?) {
        // With a null callback, an error is silently ignored.
        callback?.invoke()
    }
    override fun onLoading(placeHolderDrawable: Drawable?) {}
}
