/*
 * Updates one frame of a bomb-view transition. From the animator's fraction it linearly
 * interpolates a corner radius, which it applies to both gradient drawables, and a width for the
 * view's progress bar, then asks for a new layout.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable

internal class GradientAnimationUpdater(
    private val firstDrawable: GradientDrawable,
    private val secondDrawable: GradientDrawable,
    private val bombView: BombAnimationView,
    private val startRadius: Int,
    private val endRadius: Int,
    private val startWidth: Int,
    private val endWidth: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedFraction
        // Example: start 8, end 40 and fraction 0.5 give 8 + 16 = 24. toInt() truncates toward
        // zero, so values step in whole pixels.
        val animationRadius = startRadius + (animatedValue * (endRadius - startRadius)).toInt()
        firstDrawable.cornerRadius = animationRadius.toFloat()
        secondDrawable.cornerRadius = animationRadius.toFloat()

        val newWidth = startWidth + (animatedValue * (endWidth - startWidth)).toInt()
        bombView.loadingProgressBar.layoutParams.width = newWidth
        // The width is changed on the existing layout params object, so the change only takes
        // effect once a layout is requested.
        bombView.loadingProgressBar.requestLayout()
    }
}
