/*
 * Drives the inner image view of an ImageContainerView from the load state. On error the view is
 * removed from layout, while loading it is hidden but keeps its space, and on success it shows the
 * loaded drawable.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.graphics.drawable.Drawable
import android.view.View
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback

class ImageContainerLoadCallback(private val imageView: ImageContainerView) : CanvasImageLoadCallback {

    override fun onError(drawable: Drawable?) {
        imageView.imageView.visibility = View.GONE
    }

    override fun onLoading(drawable: Drawable?) {
        imageView.imageView.visibility = View.INVISIBLE
    }

    override fun onSuccess(drawable: Drawable) {
        imageView.imageView.setImageDrawable(drawable)
        imageView.imageView.visibility = View.VISIBLE
    }
}
