/*
 * Restarts its animation each time it ends, so the animation loops; the other callbacks do
 * nothing.
 */
package com.quanerex.android.debit_credit_cards_eng.commons

import android.animation.Animator

class AnimatorRestartListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // intentionally empty
    }
    override fun onAnimationEnd(animation: Animator) {
        // Starting again from the end callback keeps the loop running while this listener stays
        // attached.
        animation.start()
    }
    override fun onAnimationCancel(animation: Animator) {
        // intentionally empty
    }
    override fun onAnimationRepeat(animation: Animator) {
        // intentionally empty
    }
}
