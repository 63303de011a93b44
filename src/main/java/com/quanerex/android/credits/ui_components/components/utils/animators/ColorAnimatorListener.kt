/*
 * Copies each animated value onto a view's background color while the view is alive and its
 * AnimationController is not canceled.
 */
package com.quanerex.android.credits.ui_components.components.utils.animators

import android.animation.ValueAnimator
import android.view.View
import java.lang.ref.WeakReference

internal class ColorAnimatorListener(
    private val viewRef: WeakReference<View>,
    private val controller: AnimationController,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            // A collected view or a canceled controller turns the chain into null and skips the
            // update. animatedValue must be an Int or the cast throws.
            0 -> viewRef.get()?.let { if (controller.canceled) null else it }?.apply {
                setBackgroundColor(animator.animatedValue as Int)
            }
            else -> viewRef.get()?.let { if (controller.canceled) null else it }?.apply {
                setBackgroundColor(animator.animatedValue as Int)
            }
        }
    }
}
