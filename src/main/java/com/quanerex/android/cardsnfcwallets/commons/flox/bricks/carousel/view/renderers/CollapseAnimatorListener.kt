/*
 * Chains a collapse onto another animation. When the animation it listens to ends, it starts a new
 * animator that shrinks the layout's height to zero over the duration given at construction.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.renderers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.widget.FrameLayout
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers.HeightAnimationUpdater

class CollapseAnimatorListener(private val layout: FrameLayout,
                               private val duration: Long) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        // Starts from height plus both paddings. For example, height 100 with 8 top and 8 bottom
        // padding animates from 116 down to 0.
        ValueAnimator.ofInt(layout.height + layout.paddingTop + layout.paddingBottom, DEFAULT_VALUE).apply {
            this.duration = this@CollapseAnimatorListener.duration
            addUpdateListener(HeightAnimationUpdater(layout, 2))
        }.also { it.start() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


}
