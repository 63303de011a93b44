/*
 * On each frame, moves the corner radius of both drawables and the progress bar's width linearly
 * from their start values to their end values, using the animator's fraction.
 */
package com.quanerex.android.credit_card.acquisition.views

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable

class LoadingProgressUpdateListener(
    private val firstDrawable: GradientDrawable,
    private val secondDrawable: GradientDrawable,
    private val view: AcqBombAnimationView,
    private val startRadius: Int,
    private val endRadius: Int,
    private val startWidth: Int,
    private val endWidth: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        // Radius
        val radius = startRadius + ((endRadius - startRadius) * fraction).toInt()
        firstDrawable.cornerRadius = radius.toFloat()
        secondDrawable.cornerRadius = radius.toFloat()
        // Width
        view.loadingProgressBar.layoutParams.width =
            startWidth + ((endWidth - startWidth) * fraction).toInt()
        // Changing layoutParams.width alone does not trigger a new measure pass.
        view.loadingProgressBar.requestLayout()
    }
}
