/*
 * When the animation it listens to ends, this starts a second 500 ms animation. That animation
 * drives the layout's height from its current value down to INITIAL_OFFSET. It does so through
 * HeightAnimatorListener.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.flox.HeightAnimatorListener

class CollapseAnimationListener(private val layout: ConstraintLayout) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The height is read when the first animation finishes. For example, 240 px animates 240 →
        // 0.
        val animator = ValueAnimator.ofInt(layout.height, INITIAL_OFFSET)
        animator.duration = 500
        animator.addUpdateListener(HeightAnimatorListener(layout, 1))
        animator.start()
    }

    companion object {
        const val INITIAL_OFFSET = 0
    }
}
