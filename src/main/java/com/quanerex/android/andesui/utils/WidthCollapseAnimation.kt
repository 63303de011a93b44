/*
 * Shrinks a view's width linearly from the given width as the animation runs, reports each frame's
 * progress, and on the final frame hides the view and runs the end callback.
 */
package com.quanerex.android.andesui.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

internal class WidthCollapseAnimation(
    private val progressCallback: ((View, Float) -> Unit)?,
    private val view: View,
    private val callback: ((View) -> Unit)?,
    private val width: Int
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        progressCallback?.invoke(view, interpolatedTime)

        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
            callback?.invoke(view)
        } else {
            // For example, width 200 at interpolatedTime 0.25 gives 200 - 50 = 150.
            val newValue = width - (width * interpolatedTime).toInt()
            val params = view.layoutParams
            params.width = newValue
            view.requestLayout()
        }
    }

    /**
     * Returning true tells the Animation framework that the layout bounds change.
     */
    override fun willChangeBounds() = true
}
