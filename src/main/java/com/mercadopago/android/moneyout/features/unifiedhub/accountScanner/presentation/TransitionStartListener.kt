/*
 * Starts the given value animator as soon as a transition begins, so both run together.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation

import android.animation.ValueAnimator
import android.transition.Transition

/**
 * Starts [animator] once the transition begins.
 */
internal class TransitionStartListener(
    private val animator: ValueAnimator
) : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {
        animator.start()
    }

    /**
     * End, cancel, pause and resume do nothing, so a cancelled transition leaves the animator
     * running.
     */
    override fun onTransitionEnd(transition: Transition) = Unit
    override fun onTransitionCancel(transition: Transition) = Unit
    override fun onTransitionPause(transition: Transition) = Unit
    override fun onTransitionResume(transition: Transition) = Unit
}
