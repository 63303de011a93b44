/*
 * Starts the animator again each time it ends, so it plays in a loop.
 */
package com.quanerex.android.cardsminicard.cardwidget.utils

import android.animation.Animator

class RestartingAnimatorListener: Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // This restarts the animation whenever onAnimationEnd is called.
        animation.start()
    }

    override fun onAnimationCancel(animation: Animator) {
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
