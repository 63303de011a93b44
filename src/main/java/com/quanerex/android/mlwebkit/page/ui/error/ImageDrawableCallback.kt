/*
 * A callback that shows a delivered drawable in the given image view, and does nothing when the
 * view is null.
 */
package com.quanerex.android.mlwebkit.page.ui.error

import android.graphics.drawable.Drawable
import android.widget.ImageView

internal class ImageDrawableCallback(private val imageView: ImageView?) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        imageView?.setImageDrawable(drawable)
    }
}
