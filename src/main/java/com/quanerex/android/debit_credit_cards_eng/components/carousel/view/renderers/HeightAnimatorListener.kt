/*
 * When the animation it listens to ends, collapses layout by animating its layoutParams height
 * from its height plus top and bottom padding down to zero over duration, requesting a new layout
 * on each frame.
 */
package com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.widget.FrameLayout

class HeightAnimatorListener(
    private val layout: FrameLayout,
    private val duration: Long
) : AnimatorListenerAdapter() {

    companion object {
        private const val EMPTY_PADDING = 0
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // For example, a height of 200 with padding 8 and 8 starts at 216.
        val animator = ValueAnimator.ofInt(
            layout.height + layout.paddingTop + layout.paddingBottom,
            EMPTY_PADDING
        )
        animator.duration = duration
        animator.addUpdateListener { valueAnimator ->
            layout.layoutParams.height = valueAnimator.animatedValue as Int
            layout.requestLayout()
        }
        animator.start()
    }
}
