/*
 * Collapses a FrameLayout once some other animation finishes. onAnimationEnd starts a fresh
 * integer animator that runs from the layout's height plus its top and bottom padding down to zero
 * over the given duration, and HeightAnimationUpdater writes each value into the layout's height.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.widget.FrameLayout

class CollapseEndListener(private val layout: FrameLayout, private val duration: Long) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        ValueAnimator.ofInt(
            layout.height + layout.paddingTop + layout.paddingBottom, 0
        ).apply {
            setDuration(this@CollapseEndListener.duration)
            addUpdateListener(HeightAnimationUpdater(layout, ANIMATION_TYPE))
        }.start()
    }

    companion object {
        const val ANIMATION_TYPE = 0
    }
}
