/*
 * Applies each animated value of a ValueAnimator as the layout's height and asks for a new layout
 * pass. CollapseAnimatorListener uses it with type 0.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.flox

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout

class HeightAnimatorListener(
    val layout: ConstraintLayout,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    // Every mode resizes the layout to the animated height.
    override fun onAnimationUpdate(anim: ValueAnimator) {
        when (type) {
            0 -> layout.apply {
                // The cast needs an Int animator such as one from ofInt. A float animator would
                // throw ClassCastException here.
                val animatedValue = anim.animatedValue as Int
                // The height is written into the existing layout params, and requestLayout is
                // needed for the change to take effect.
                layoutParams.height = animatedValue
                requestLayout()
            }
            1 -> layout.apply {
                val animatedValue = anim.animatedValue as Int
                layoutParams.height = animatedValue
                requestLayout()
            }
            else -> layout.apply {
                val animatedValue = anim.animatedValue as Int
                layoutParams.height = animatedValue
                requestLayout()
            }
        }
    }
}
