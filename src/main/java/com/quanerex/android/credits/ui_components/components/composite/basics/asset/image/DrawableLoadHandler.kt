/*
 * Callback that shows a loaded drawable in the given ImageView and makes the view visible; a null
 * drawable leaves the view untouched.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.asset.image

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

internal class DrawableLoadHandler(private val imageView: ImageView) : (Drawable?) -> Unit {
    override fun invoke(input: Drawable?) {
        input?.also {
            imageView.setImageDrawable(it)
            imageView.visibility = View.VISIBLE
        }
    }
}
