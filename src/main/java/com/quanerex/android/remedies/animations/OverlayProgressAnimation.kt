/*
 * Moves the view's progress linearly from fromProgress to toProgress as the animation runs, and
 * redraws the view on each frame.
 */
package com.quanerex.android.remedies.animations

import android.view.animation.Animation
import android.view.animation.Transformation
import com.quanerex.android.remedies.components.ui.OverlayWithFigureView

class OverlayProgressAnimation(private val overlay: OverlayWithFigureView, private val fromProgress: Float, private val toProgress: Float) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        super.applyTransformation(interpolatedTime, transformation)
        // Progress stays a float, so from 0 to 100 at time 0.25 gives exactly 25, which the
        // figure's drawFigure scales against max 100.
        val mProgress = fromProgress + (toProgress - fromProgress) * interpolatedTime
        this.overlay.progress = mProgress
        this.overlay.invalidate()
    }
}
