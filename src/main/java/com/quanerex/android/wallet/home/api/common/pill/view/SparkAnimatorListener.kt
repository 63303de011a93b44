/*
 * Runs the caller's end or cancel callback once the sparkle animation finishes, removing itself
 * from the spark view first. Only a cancel also takes the spark view out of group; start and
 * repeat events are ignored.
 */
package com.quanerex.android.wallet.home.api.common.pill.view

import android.animation.Animator
import android.view.ViewGroup

import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView

class SparkAnimatorListener(
    private val sparkAnimation: CanvasAnimationView,
    private val onEnd: (() -> Unit)?,
    private val onCancel: (() -> Unit)?,
    private val group: ViewGroup,
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        with(sparkAnimation) {
            // Removing itself first means a reused spark view does not send stale callbacks on
            // later runs.
            removeAnimatorListener(this@SparkAnimatorListener)
            onEnd?.invoke()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        with(sparkAnimation) {
            removeAnimatorListener(this@SparkAnimatorListener)
            onCancel?.invoke()
            // The view is removed after the callback runs, and only on cancel.
            group.removeView(this)
        }
    }

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
