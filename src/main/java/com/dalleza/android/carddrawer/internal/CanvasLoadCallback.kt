/*
 * Adapts the canvas image-load callback to an optional CardImageCallback: loading is ignored,
 * success forwards the drawable, and an error notifies the listener without passing the drawable.
 */
package com.dalleza.android.carddrawer.internal

import android.graphics.drawable.Drawable
import com.dalleza.android.carddrawer.model.CardImageCallback
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback

class CanvasLoadCallback(
    val listener: CardImageCallback?
) : CanvasImageLoadCallback {

    override fun onLoading(drawable: Drawable?) {}

    override fun onSuccess(drawable: Drawable) {
        listener?.onSuccess(drawable)
    }

    override fun onError(drawable: Drawable?) {
        listener?.onError()
    }
}
