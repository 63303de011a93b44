/*
 * When the loading animation ends, this starts a circular reveal on the view's revealArea. The
 * circle grows from half the bomb size out to the root view's diagonal. It is centred horizontally
 * on the screen and vertically on the loading container. The reveal waits 500 ms, then runs for
 * 500 ms with acceleration, and BombRevealListener handles its start and end.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateInterpolator
import kotlin.math.hypot

class BombLoadingEndListener(private val view: BombAnimationView) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Removing the listeners first means the animator cannot start a second reveal if it runs
        // again.
        animation.removeAllListeners()
        view.apply {
            // The diagonal reaches every corner from any centre inside the view, e.g. a 1080x1920
            // root gives about 2203.
            val finalRadius = hypot(rootView.width.toDouble(), rootView.height.toDouble()).toFloat()

            val initialRadius = bombSize / 2
            val cx = resources.displayMetrics.widthPixels / 2

            val marginTop = 0
            val topPosition = loadingContainer.y.toInt() + marginTop
            val cy = topPosition + loadingContainer.height / 2

            // When the view is detached, no reveal runs, so BombRevealListener never fires and the
            // status bar and floxView steps are skipped.
            if (isAttachedToWindow) {
                val animator =
                    ViewAnimationUtils.createCircularReveal(
                        revealArea,
                        cx,
                        cy,
                        initialRadius.toFloat(),
                        finalRadius
                    )

                animator.duration = 500L

                animator.startDelay = 500L
                animator.interpolator = AccelerateInterpolator()
                animator.addListener(BombRevealListener(this))

                animator.start()
            }
        }
    }
}
