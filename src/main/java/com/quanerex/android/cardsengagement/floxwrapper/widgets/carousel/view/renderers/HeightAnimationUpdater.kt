/*
 * Turns each frame of an integer ValueAnimator into a new layout height for a FrameLayout;
 * CollapseEndListener uses it with type 0.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers

import android.animation.ValueAnimator
import android.widget.FrameLayout

class HeightAnimationUpdater(private val layout: FrameLayout, private val animationType: Int) :
    ValueAnimator.AnimatorUpdateListener {
    // Each type belongs to a different caller; every branch applies the animated value as the layout height.
    override fun onAnimationUpdate(anim: ValueAnimator) {
        when (animationType) {
            CollapseEndListener.ANIMATION_TYPE -> {
                // The cast needs an animator built with ofInt, and requestLayout is what makes the
                // changed layoutParams height take effect on the next layout pass.
                layout.layoutParams.height = anim.animatedValue as Int
                layout.requestLayout()
            }
            1 -> {
                layout.layoutParams.height = anim.animatedValue as Int
                layout.requestLayout()
            }
            2 -> {
                layout.layoutParams.height = anim.animatedValue as Int
                layout.requestLayout()
            }
            else -> {
                layout.layoutParams.height = anim.animatedValue as Int
                layout.requestLayout()
            }
        }
    }
}
