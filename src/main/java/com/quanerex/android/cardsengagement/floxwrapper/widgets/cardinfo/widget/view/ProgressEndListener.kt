/*
 * On animation end, invokes the callback only when the bar's progress equals maxProgress; it does
 * no reset on start.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ProgressEndListener(
    private val progressBar: CardInfoCvvCircleProgressBar,
    private val onComplete: () -> Unit
) : AnimatorListenerAdapter() {
    // Called when animation ends
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (progressBar.progress == progressBar.maxProgress) {
            onComplete()
        }
    }
}
