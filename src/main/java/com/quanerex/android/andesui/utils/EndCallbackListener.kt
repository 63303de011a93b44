package com.quanerex.android.andesui.utils

import android.animation.Animator
import android.view.View

/**
 * Listener that triggers a callback
 * when an [Animator] ends.
 *
 * @param callback Callback to trigger
 * when the animation ends.
 * @param view View that just has finished its animation.
 */
internal class EndCallbackListener(
    private val callback: ((View) -> Unit)?,
    private val view: View
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {
        // Nothing to do here.
    }

    /**
     * A null callback makes this a no-op.
     */
    override fun onAnimationEnd(animator: Animator) {
        callback?.invoke(view)
    }

    /**
     * A cancelled Animator still calls onAnimationEnd afterwards, so the callback fires after a
     * cancel too.
     */
    override fun onAnimationCancel(animator: Animator) {
        // Nothing to do here.
    }

    override fun onAnimationStart(animator: Animator) {
        // Nothing to do here.
    }
}
