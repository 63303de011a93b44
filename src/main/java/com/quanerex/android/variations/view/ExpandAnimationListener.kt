/*
 * Runs the expand or collapse of the dialog's review detail. It starts when the chevron's
 * placeholder animation starts. It animates reviewsContainer's height between 0 and its measured
 * height over 500 ms, choosing the direction from `dialog.expanded`, and hands the end of the
 * animation to ToggleVisibilityListener.
 */
package com.quanerex.android.variations.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.widget.LinearLayout

class ExpandAnimationListener(private val dialog: AttributeDialog) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        dialog.reviewsContainer?.let {
            it.measure(LinearLayout.LayoutParams.MATCH_PARENT, 0)
            // When collapsed and measured at 240 px, the height goes from 0 to 240; when expanded,
            // it goes from 240 to 0.
            val targetHeight = if (dialog.expanded) 0 else it.measuredHeight
            val collapseAnimator = ValueAnimator.ofInt(
                if (dialog.expanded) it.measuredHeight else 0,
                targetHeight
            )
            collapseAnimator.addUpdateListener { animator ->
                it.layoutParams.height = animator.animatedValue as Int
                it.requestLayout()
            }
            collapseAnimator.addListener(ToggleVisibilityListener(dialog, it))
            collapseAnimator.duration = 500
            collapseAnimator.start()
        }
    }

    override fun onAnimationEnd(animation: Animator) {}
}
