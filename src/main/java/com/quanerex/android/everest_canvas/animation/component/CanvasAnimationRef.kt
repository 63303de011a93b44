/*
 * Wraps a Lottie view as the IAnimationRef that load callbacks receive. Play, pause and stop go
 * straight to the view, and nullable option arguments become view settings. It keeps no state of
 * its own, so every call acts on whatever the view currently holds.
 */
package com.quanerex.android.everest_canvas.animation.component

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.quanerex.android.everest_canvas.api.models.custom.CanvasRepeatMode
import com.quanerex.android.everest_canvas.api.models.ref.IAnimationRef

/**
 * The handle to an animation loaded into a Lottie view.
 */
internal class CanvasAnimationRef(private val lottieView: LottieAnimationView) : IAnimationRef {

    override fun play() {
        lottieView.playAnimation()
    }

    override fun pause() {
        lottieView.pauseAnimation()
    }

    override fun stop() {
        // Cancelling alone leaves the progress where it stopped, so stop also rewinds to 0 and the
        // next play starts from the beginning.
        lottieView.cancelAnimation()
        lottieView.progress = 0f
    }

    override fun isPlaying(): Boolean = lottieView.isAnimating

    override fun applyAnimationOptions(
        loopAnimation: Boolean?,
        animationSpeed: Float?,
        animationCount: Int?,
        frame: Int?,
        repeatMode: CanvasRepeatMode?,
    ) {
        // The count is applied before the loop flag so that loop=true can override it with
        // INFINITE. Examples: count 3 with loop false keeps 3. Count null with loop false on an
        // infinitely repeating view drops the count to 0, so it plays once. Count null with loop
        // false on a view repeating 2 times keeps 2.
        animationCount?.let { lottieView.repeatCount = it }
        loopAnimation?.let { loop ->
            if (loop) {
                lottieView.repeatCount = LottieDrawable.INFINITE
            } else if (animationCount == null && lottieView.repeatCount == ValueAnimator.INFINITE) {
                lottieView.repeatCount = 0
            }
        }
        animationSpeed?.let { lottieView.speed = it }
        frame?.let { lottieView.frame = it }
        repeatMode?.let { lottieView.repeatMode = it.value }
    }
}
