/*
 * Callback that puts a loaded Drawable into the ImageView and makes the view visible. A null
 * drawable changes neither the image nor the visibility.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

internal class IconBuilderBuildWithDrawableLambda(
    private val view: ImageView
) : Function1<Drawable?, Unit> {
    override fun invoke(drawable: Drawable?) {
        drawable?.let { drw ->
            view.setImageDrawable(drw)
            view.visibility = View.VISIBLE
        }
    }
}
