/*
 * Once the animation it listens to ends, shrinks the given ConstraintLayout's height from its
 * current value to zero over 500 ms.
 */
package com.quanerex.android.debit_credit_cards_eng.components.carousel.flox

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout

class CarouselHeightAnimatorListener(
    private val layout: ConstraintLayout
) : AnimatorListenerAdapter() {

    companion object {
        private const val DEFAULT_VALUE = 0
        private const val DURATION = 500L
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // It starts from the laid-out height, so a 300 px layout drops to 0. Setting
        // layoutParams.height each frame overrides any wrap or match sizing.
        ValueAnimator
            .ofInt(layout.height, DEFAULT_VALUE)
            .apply {
                duration = DURATION
                // Collapses the layout height as the animation runs
                addUpdateListener { anim ->
                    layout.layoutParams.height = anim.animatedValue as Int
                    layout.requestLayout()
                }
                start()
            }
    }
}
