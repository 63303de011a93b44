package com.quanerex.android.liveness_detection.liveness.animations

import android.view.animation.Animation
import android.view.animation.Transformation
import com.quanerex.android.liveness_detection.liveness.ui.BaseProgressOverlayView

/**
 * Manages the alpha rate of the overlay based on the elapsed animation time
 */
internal class OverlayAlphaAnimation(
    private val overlayWithFigureView: BaseProgressOverlayView,
    private val from: Int, private val to: Int
) : Animation() {
    /**
     * Sets the overlay alpha value based on the elapsed animation time
     *
     * @param interpolatedTime elapsed animation time
     * @param transformation    transformation
     */
    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
        super.applyTransformation(interpolatedTime, transformation)

        // Linear between from and to. For example, from 0 to 255 at 0.5 gives 127.5, and toInt
        // truncates it to 127.
        val currentAlpha =
            (from + (to - from) * interpolatedTime).toInt()
        overlayWithFigureView.backgroundPaint.alpha = currentAlpha
        // Changing the paint does not redraw the view by itself, so a redraw is requested on every
        // frame.
        overlayWithFigureView.invalidate()
    }
}
