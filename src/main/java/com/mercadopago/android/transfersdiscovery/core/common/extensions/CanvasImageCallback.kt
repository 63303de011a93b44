/*
 * Adapts two lambdas to CanvasImageLoadCallback. A loaded drawable goes to onImageLoaded, an error
 * calls onImageLoadFailed without any drawable, and loading updates are ignored.
 */
package com.mercadopago.android.transfersdiscovery.core.common.extensions

import android.graphics.drawable.Drawable
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback

internal class CanvasImageCallback(
    private val onImageLoaded: (Drawable) -> Unit,
    private val onImageLoadFailed: () -> Unit,
) : CanvasImageLoadCallback {

    override fun onLoading(drawable: Drawable?) {}

    override fun onSuccess(result: Drawable) {
        onImageLoaded(result)
    }

    override fun onError(drawable: Drawable?) {
        onImageLoadFailed()
    }
}
