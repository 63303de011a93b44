/*
 * Shows or hides an ImageView according to an image load: the view stays invisible while loading
 * and after an error, and becomes visible only once a successful load has set the drawable. The
 * placeholder and fallback drawables passed in are not applied.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.commons

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback

internal class ImageLoadCallback(
    val view: ImageView
) : CanvasImageLoadCallback {
    override fun onLoading(placeholder: Drawable?) {
        view.visibility = View.INVISIBLE
    }

    override fun onSuccess(drawable: Drawable) {
        view.setImageDrawable(drawable)
        view.visibility = View.VISIBLE
    }

    override fun onError(fallback: Drawable?) {
        view.visibility = View.INVISIBLE
    }
}
