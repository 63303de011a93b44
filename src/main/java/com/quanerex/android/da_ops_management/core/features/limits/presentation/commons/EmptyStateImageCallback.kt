/*
 * Drives an ImageView from image-load events: the view stays invisible while loading or after a
 * failed load, and becomes visible only once a drawable arrives and is set on it.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.commons

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback

internal class EmptyStateImageCallback(private val view: ImageView) : CanvasImageLoadCallback {
    override fun onSuccess(result: Drawable) {
        view.setImageDrawable(result)
        view.visibility = View.VISIBLE
    }

    override fun onLoading(drawable: Drawable?) {
        // INVISIBLE rather than GONE keeps the image's space reserved, so the layout does not
        // shift when the drawable arrives.
        view.visibility = View.INVISIBLE
    }

    override fun onError(drawable: Drawable?, e: Throwable?) {
        super.onError(drawable, e)
    }

    override fun onError(drawable: Drawable?) {
        view.visibility = View.INVISIBLE
    }
}
