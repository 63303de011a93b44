/*
 * Links a value animator to a framework transition: the animator starts when the transition
 * starts, and all other transition events are ignored.
 */
package com.quanerex.android.da_management.features.scanner

import android.animation.ValueAnimator
import android.transition.Transition

class TransitionAnimatorStarter(
    private val animator: ValueAnimator
) : Transition.TransitionListener {

    /**
     * Ending, cancelling, pausing or resuming the transition never stops or pauses the animator.
     */
    override fun onTransitionStart(transition: Transition) {
        animator.start()
    }

    override fun onTransitionEnd(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }
}
