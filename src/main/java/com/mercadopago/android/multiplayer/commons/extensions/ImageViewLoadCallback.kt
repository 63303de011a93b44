/*
 * Canvas load callback for an ImageView. On success it calls hide on the target view. On error it
 * passes a Throwable with a fixed message to errorCallback, because the library reports only an
 * optional drawable.
 */
package com.mercadopago.android.multiplayer.commons.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.mercadopago.android.multiplayer.commons.utils.hide

internal class ImageViewLoadCallback(
    private val errorCallback: (Throwable) -> Unit,
    private val imageView: ImageView,
) : CanvasImageLoadCallback {

    override fun onSuccess(result: Drawable) {
        imageView.hide()
    }

    override fun onLoading(drawable: Drawable?) {}

    override fun onError(drawable: Drawable?) {
        errorCallback(Throwable("Failed to load image"))
    }
}
