package com.quanerex.android.liveness_detection.liveness.animations

import android.view.animation.Animation
import android.view.animation.Transformation
import com.quanerex.android.liveness_detection.liveness.ui.BaseProgressOverlayView

/**
 * Manages the progress of the overlay based on the elapsed animation time
 */
internal class OverlayProgressAnimation(
    private val overlayWithFigureView: BaseProgressOverlayView,
    private val from: Float, private val to: Float
) : Animation() {
    /**
     * Sets the progress of the overlay based on the elapsed animation time
     *
     * @param interpolatedTime elapsed animation time
     * @param transformation   transformation
     */
    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
        super.applyTransformation(interpolatedTime, transformation)
        val progress: Float = (to - from) * interpolatedTime + from
        overlayWithFigureView.setProgress(progress)
        // The view only shows the new progress after it redraws, so a redraw is requested on every
        // frame.
        overlayWithFigureView.invalidate()
    }
}
