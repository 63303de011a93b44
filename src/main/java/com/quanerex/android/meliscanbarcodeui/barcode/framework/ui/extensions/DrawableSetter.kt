/*
 * Wraps an ImageView as a one-argument function that sets the given drawable, or clears the image
 * when it is null.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView

internal class DrawableSetter(private val view: ImageView) : Function1<Drawable?, Unit?> {
    override fun invoke(drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }
}
