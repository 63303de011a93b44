package com.quanerex.android.andesui.utils

import android.animation.Animator
import android.view.View

/**
 * [Animator.AnimatorListener] implementation that notifies a callback
 * when the animation ends.
 *
 * @param view View related to the animation
 * @param callback Callback to invoke when the animation ends
 */
internal class EndCallbackNotifier(
    private val callback: ((View) -> Unit)?,
    private val view: View
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        // This method is deliberately empty.
    }

    /**
     * Also runs after a cancel, because an Animator calls onAnimationEnd following
     * onAnimationCancel. A null callback does nothing.
     */
    override fun onAnimationEnd(animator: Animator) {
        callback?.invoke(view)
    }

    override fun onAnimationCancel(animator: Animator) {
        // Will simply ignore this event.
    }

    override fun onAnimationRepeat(animator: Animator) {
        // This method is deliberately empty.
    }
}
