package com.dalleza.android.carddrawer.model.animation

import android.view.View
import android.view.animation.Animation

/**
 * Animation listener which changes the visibility of a view when the animation ends processing.
 *
 * @param targetView view on which visibility will change
 * @param visibility view visibility to set
 * @param nextAnimation callback to run on animation finish
 */
internal class VisibilityAnimationListener(
    private val targetView: View,
    private val visibility: Int,
    private val nextAnimation: () -> Unit
) : Animation.AnimationListener {

    /**
     * Any animation already running on targetView is cleared when the listener is built, before it
     * is attached.
     */
    init {
        targetView.clearAnimation()
    }

    override fun onAnimationEnd(animation: Animation?) {
        targetView.run {
            this.visibility = this@VisibilityAnimationListener.visibility
            // The clear is deferred to the next animation frame instead of happening inside the
            // end callback.
            postOnAnimation { targetView.clearAnimation() }
        }
        // This runs after visibility is set, so the next view starts once this one is in its final
        // state.
        nextAnimation()
    }

    override fun onAnimationRepeat(animation: Animation?) {
        // do nothing
    }

    override fun onAnimationStart(animation: Animation?) {
        // do nothing
    }
}
