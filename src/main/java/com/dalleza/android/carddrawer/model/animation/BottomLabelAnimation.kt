/*
 * Pairs one view with a slide-up-in and a slide-down-out animation loaded from resources, and
 * links instances into a chain. When one view's animation ends, the next instance's matching
 * animation starts on its own view. Each listener is given the view and the visibility for its
 * direction: VISIBLE for sliding up, INVISIBLE for sliding down. Nothing in this class starts the
 * first animation, so the caller starts it on the head of the chain.
 */
package com.dalleza.android.carddrawer.model.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.dalleza.android.carddrawer.R

internal class BottomLabelAnimation(
    private val targetView: View,
    nextAnimation: BottomLabelAnimation? = null
) {

    private val slideUpAnimation: Animation =
        AnimationUtils.loadAnimation(targetView.context, R.anim.card_drawer_slide_up_in)
    private val slideDownAnimation: Animation =
        AnimationUtils.loadAnimation(targetView.context, R.anim.card_drawer_slide_down_out)

    init {
        // With A -> B -> C, starting A's slide-up plays B's and then C's in turn; a null next
        // instance ends the chain.
        slideUpAnimation.setAnimationListener(
            AnimationListener(
                targetView = targetView,
                viewVisibility = View.VISIBLE,
                onAnimationEnd = {
                    nextAnimation?.let { animation ->
                        animation.targetView.startAnimation(animation.slideUpAnimation)
                    }
                }
            )
        )
        // Slide-down follows the same links, so hiding runs along the chain in the same order as
        // showing.
        slideDownAnimation.setAnimationListener(
            AnimationListener(
                targetView = targetView,
                viewVisibility = View.INVISIBLE,
                onAnimationEnd = {
                    nextAnimation?.let { animation ->
                        animation.targetView.startAnimation(animation.slideDownAnimation)
                    }
                }
            )
        )
    }
}
