/*
 * Calls the completion callback when a progress animation ends, but only if the bar has reached
 * its maximum progress at that moment. Otherwise the end, including an end after cancellation,
 * does nothing.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ProgressAnimationEndListener(
    private val progressBar: CardInfoCvvCircleProgressBar,
    private val onComplete: () -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (progressBar.progress == progressBar.maxProgress) {
            onComplete()
        }
    }
}
