/*
 * Animator listener that ignores start, cancel and repeat callbacks and reacts only to the end of
 * an animation by starting it again.
 */
package com.quanerex.android.cardsengagement.commons

import android.animation.Animator

public class LoopAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    // Restarts the animation so it keeps looping
    override fun onAnimationEnd(animation: Animator) {
        animation.start()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
