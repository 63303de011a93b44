/*
 * Starts the given ValueAnimator at the moment a framework Transition begins, so the animation
 * runs alongside that transition; every other transition callback does nothing.
 */
package com.quanerex.android.da_management.features.scanner

import android.animation.ValueAnimator
import android.transition.Transition

class AnimatorTransitionListener(private val animator: ValueAnimator) : Transition.TransitionListener {

    override fun onTransitionEnd(transition: Transition) { /* Empty  */
    }

    override fun onTransitionPause(transition: Transition) { /* Empty  */
    }

    override fun onTransitionCancel(transition: Transition) { /* Empty  */
    }

    override fun onTransitionStart(transition: Transition) {
        animator.start()
    }

    override fun onTransitionResume(transition: Transition) { /* Empty  */
    }
}
