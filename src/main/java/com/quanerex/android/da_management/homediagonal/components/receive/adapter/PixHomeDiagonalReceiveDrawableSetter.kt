/*
 * Puts the given drawable into the wrapped image view, and a null drawable clears the image.
 */
package com.quanerex.android.da_management.homediagonal.components.receive.adapter

import android.graphics.drawable.Drawable
import com.google.android.material.imageview.ShapeableImageView

internal class PixHomeDiagonalReceiveDrawableSetter(private val view: ShapeableImageView) : (Drawable?) -> Unit {

    override fun invoke(drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }
}
