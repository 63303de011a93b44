package com.quanerex.android.mp_gadgets.gadgets.extension

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Shows the delivered drawable in the given ImageView and ignores the isNetwork flag; a null
 * drawable clears the image.
 */
internal class ImageViewDrawableCallback(private val view: ImageView) :
    (Drawable?, Boolean) -> Unit {
    override fun invoke(drawable: Drawable?, isNetwork: Boolean) {
        view.setImageDrawable(drawable)
    }
}
