package com.quanerex.android.cardscomponents.flox.bricks.components.messageinfo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import com.quanerex.android.andesui.utils.ViewMeasureUpdateListener

/**
 * Animator listener that, once the animation ends, animates the view from its
 * full height (including vertical paddings) down to zero.
 */
class PaddingAnimatorListener constructor(private val view: View) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Starts from the height plus both vertical paddings. For example, 100 + 8 + 8 animates
        // from 116 down to 0.
        val valueAnimator =
            ValueAnimator.ofInt(view.height + view.paddingTop + view.paddingBottom, DEFAULT_VALUE)
        // The duration is in milliseconds.
        valueAnimator.duration = 500
        valueAnimator.addUpdateListener(ViewMeasureUpdateListener(view, 2))
        valueAnimator.start()
    }

    @Suppress("MagicNumber")
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
