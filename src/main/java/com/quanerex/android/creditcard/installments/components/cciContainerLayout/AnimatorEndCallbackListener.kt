/*
 * Wraps a no-argument callback as an Animator listener that runs it when the animation ends or is
 * cancelled, and ignores start and repeat.
 */
package com.quanerex.android.creditcard.installments.components.cciContainerLayout

import android.animation.Animator

class AnimatorEndCallbackListener(private val callback: () -> Unit) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        callback.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
        callback.invoke()
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
