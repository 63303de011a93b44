/*
 * Adapts an ImageView into a drawable callback that shows each non-null drawable and ignores null.
 */
package com.quanerex.android.errorhandler.v2.core.subscriptionexperiment.view

import android.graphics.drawable.Drawable
import android.widget.ImageView

internal class ImageDrawableSetter(private val imageView: ImageView) : (Drawable?) -> Unit {
    override fun invoke(d: Drawable?) {
        d?.let { imageView.setImageDrawable(it) }
    }
}
