/*
 * Resets the progress bar to 0 when an animation starts. When the animation ends, it runs the
 * completion callback only if the bar's progress then equals maxProgress, so an animation that
 * ends below max skips it.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ProgressAnimatorListener(
    private val progressBar: CardInfoCvvCircleProgressBar,
    private val onComplete: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        progressBar.currentProgress = 0
        progressBar.invalidate()
    }

    // Called when animation ends
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (progressBar.progress == progressBar.maxProgress) {
            onComplete()
        }
    }
}
