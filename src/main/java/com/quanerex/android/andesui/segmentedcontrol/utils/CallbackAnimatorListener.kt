package com.quanerex.android.andesui.segmentedcontrol.utils

import android.animation.Animator

/**
 * AnimatorListener that invokes an onEnd callback every time an animation has finished.
 *
 * This listener is designed to be used in animations that must trigger a [onEnd] function.
 *
 * @property onEnd - Function to be executed when the animation has finished.
 */
internal class CallbackAnimatorListener(
    private val onEnd: (() -> Unit)?
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
        // Do Nothing
    }

    /**
     * Android calls onAnimationEnd after onAnimationCancel too, so onEnd still runs when an
     * animation is cancelled.
     */
    override fun onAnimationEnd(animation: Animator) {
        onEnd?.invoke()
    }

    /**
     * No callback is needed here because onAnimationEnd follows a cancel.
     */
    override fun onAnimationCancel(animation: Animator) {
        // Do Nothing
    }

    override fun onAnimationStart(animation: Animator) {
        // Do Nothing
    }
}
