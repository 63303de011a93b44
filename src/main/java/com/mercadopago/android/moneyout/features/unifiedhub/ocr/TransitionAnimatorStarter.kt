/*
 * Starts the given ValueAnimator as soon as the transition it listens to begins.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr

import android.animation.ValueAnimator
import android.transition.Transition

class TransitionAnimatorStarter(
    private val animator: ValueAnimator
) : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {
        animator.start()
    }

    /**
     * The other transition events are ignored, so this listener never stops or pauses the
     * animator.
     */
    override fun onTransitionEnd(transition: Transition) {}
    override fun onTransitionCancel(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionResume(transition: Transition) {}
}
