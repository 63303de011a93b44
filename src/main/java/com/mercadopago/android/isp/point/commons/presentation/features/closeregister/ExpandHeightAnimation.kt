/*
 * Grows a view's height from zero toward targetHeight, then lets it size to its own content.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandHeightAnimation(val view: View, val targetHeight: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
        // At 0.5 with targetHeight 200 the height is 100; at the end WRAP_CONTENT replaces the
        // fixed height.
        if (interpolatedTime < 1f) {
            view.layoutParams.height = (targetHeight * interpolatedTime).toInt()
        } else {
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
