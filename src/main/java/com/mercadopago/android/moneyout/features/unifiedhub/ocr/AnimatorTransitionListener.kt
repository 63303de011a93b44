/*
 * Starts the given animator when a transition begins, so the animation runs alongside the
 * transition. Cancel, end, pause and resume are ignored, so the animator keeps running on its own.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr

import android.animation.ValueAnimator
import android.transition.Transition

class AnimatorTransitionListener(val animator: ValueAnimator) :
    Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
        animator.start()
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }
}
