/*
 * Drives the progress bar animation's start and end: on start it resets the bar to zero and
 * redraws, and on end it runs the completion callback.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ProgressAnimatorListener(
    private val progressBar: CardInfoCvvCircleProgressBar,
    private val onEnd: () -> Unit
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        progressBar.currentProgress = CardInfoCvvCircleProgressBar.ZERO_VALUE
        progressBar.invalidate()
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // onAnimationEnd also runs after a cancel, so the callback fires only if the bar actually
        // reached its maximum.
        if (progressBar.progress == progressBar.maxProgress) {
            onEnd()
        }
    }
}
