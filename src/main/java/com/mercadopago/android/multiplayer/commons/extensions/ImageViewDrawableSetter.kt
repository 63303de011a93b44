/*
 * Callback bound to one ImageView: each call sets that view's drawable, and a null drawable clears
 * it.
 */
package com.mercadopago.android.multiplayer.commons.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView

internal class ImageViewDrawableSetter(private val imageView: ImageView): (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }
}
