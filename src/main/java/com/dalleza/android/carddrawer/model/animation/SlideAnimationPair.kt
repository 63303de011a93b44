package com.dalleza.android.carddrawer.model.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.dalleza.android.carddrawer.AnimationIds

/**
 * Pair of slide animations (slide up in and slide down out) applied to a view,
 * optionally chained to another pair.
 *
 * @param targetView view which will be affected on every animation
 * @param nextAnimation optional pair to animate when this pair's animations end
 */
internal class SlideAnimationPair(
    val targetView: View,
    nextAnimation: SlideAnimationPair? = null
) {

    /**
     * Animation to be executed on card brand showing
     */
    val slideUpInAnimation: Animation = AnimationUtils.loadAnimation(
        targetView.context,
        AnimationIds.card_drawer_slide_up_in
    )

    /**
     * Animation to be executed on card brand hiding
     */
    val slideDownOutAnimation: Animation = AnimationUtils.loadAnimation(
        targetView.context,
        AnimationIds.card_drawer_slide_down_out
    )

    /**
     * When this pair ends, it starts the same-direction animation on the next pair, so chained
     * views slide one after another. A null nextAnimation ends the chain.
     */
    init {
        slideUpInAnimation
            .setAnimationListener(
                VisibilityAnimationListener(
                    targetView,
                    View.VISIBLE
                ) { nextAnimation?.let { it.targetView.startAnimation(it.slideUpInAnimation) } }
            )
        // Hiding sets INVISIBLE, not GONE, so the view keeps its layout space after sliding out.
        slideDownOutAnimation
            .setAnimationListener(
                VisibilityAnimationListener(
                    targetView,
                    View.INVISIBLE
                ) { nextAnimation?.let { it.targetView.startAnimation(it.slideDownOutAnimation) } }
            )
    }

}
