/*
 * Canvas load callback that drives an ImageView's visibility: hidden while loading or on error,
 * and shown with the result on success.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.asset.image

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback

// Keeps the view hidden until the image has been loaded
internal class ImageViewLoadCallback(private val view: ImageView) : CanvasImageLoadCallback {

    override fun onError(drawable: Drawable?) {
        view.visibility = View.GONE
    }

    override fun onLoading(canvasDrawable: Drawable?) {
        view.visibility = View.GONE
    }

    /**
     * The drawable is set before the view is made visible, so the view never appears empty.
     */
    override fun onSuccess(result: Drawable) {
        view.setImageDrawable(result)
        view.visibility = View.VISIBLE
    }
}
