package com.quanerex.android.cardscomponents.utils

import android.animation.Animator

/**
 * The animation restarts on every end, so it loops until this listener is removed.
 */
class LoopingAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    // Restarting on end makes the animation loop until the listener is removed.
    override fun onAnimationEnd(animation: Animator) {
        animation.start()
    }

    override fun onAnimationCancel(animation: Animator) {
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
