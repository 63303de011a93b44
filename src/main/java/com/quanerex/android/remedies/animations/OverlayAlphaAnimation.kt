/*
 * Fades the alpha of an OverlayWithFigureView's backgroundPaint from fromAlpha to toAlpha,
 * redrawing the view on each frame.
 */
package com.quanerex.android.remedies.animations

import android.view.animation.Animation
import android.view.animation.Transformation
import com.quanerex.android.remedies.components.ui.OverlayWithFigureView

class OverlayAlphaAnimation(private val overlay: OverlayWithFigureView, private val fromAlpha: Int, private val toAlpha: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        super.applyTransformation(interpolatedTime, transformation)
        // G = G0 + (Gf - G0) * F
        val mAlpha = (this.fromAlpha + (this.toAlpha - this.fromAlpha) * interpolatedTime).toInt()
        this.overlay.backgroundPaint.alpha = mAlpha
        // Without invalidate the new alpha would not show until something else redraws the view.
        this.overlay.invalidate()
    }
}
