/*
 * Shrinks a view's height from targetHeight to zero over the animation, then hides it.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseHeightAnimation(val view: View, val targetHeight: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
        // At the end the view is set to GONE rather than left at height zero.
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            // At interpolatedTime 0.25 with targetHeight 200, the height is 200 - 50 = 150.
            view.layoutParams.height = targetHeight - (targetHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
