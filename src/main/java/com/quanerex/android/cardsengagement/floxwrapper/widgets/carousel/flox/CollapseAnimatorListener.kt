/*
 * When the animation it listens to ends, it starts a second 500 ms animation that shrinks the
 * given layout from its current height to 0. HeightAnimatorListener applies each step.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.flox

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout

private const val ANIMATION_DURATION = 500L

class CollapseAnimatorListener(
    val layout: ConstraintLayout
) : AnimatorListenerAdapter() {
    companion object {
        internal const val DEFAULT_TYPE = 0
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The start value is read when the first animation ends, so the collapse begins from the
        // height the layout has at that moment.
        ValueAnimator.ofInt(layout.height, 0).apply {
            this.duration = ANIMATION_DURATION
            addUpdateListener(HeightAnimatorListener(layout, DEFAULT_TYPE))
            start()
        }
    }
}
