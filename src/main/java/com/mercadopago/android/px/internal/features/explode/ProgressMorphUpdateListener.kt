/*
 * Updates the progress bar on each frame. The corner radius of both transition layers and the
 * bar's width move linearly with the animated fraction, so both colours keep the same shape while
 * they cross-fade.
 */
package com.mercadopago.android.px.internal.features.explode

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable

class ProgressMorphUpdateListener(
    private val startDrawable: GradientDrawable,
    private val endDrawable: GradientDrawable,
    private val fragment: ExplodingFragment,
    private val cornerRadiusStart: Int,
    private val cornerRadiusEnd: Int,
    private val widthStart: Int,
    private val widthEnd: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        // Integer math truncates the result. For example, a radius going from 4 to 24 at fraction
        // 0.5 gives 4 + 10 = 14.
        val radius = cornerRadiusStart + ((cornerRadiusEnd - cornerRadiusStart) * fraction).toInt()
        startDrawable.cornerRadius = radius.toFloat()
        endDrawable.cornerRadius = radius.toFloat()
        fragment.progressBar.layoutParams.width = widthStart + ((widthEnd - widthStart) * fraction).toInt()
        // Changing layoutParams alone does not lay the bar out again; requestLayout applies the
        // new width.
        fragment.progressBar.requestLayout()
    }

}
