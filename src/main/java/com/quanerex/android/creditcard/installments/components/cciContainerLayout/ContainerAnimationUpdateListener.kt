/*
 * Applies each animation frame to a view according to mode. Modes 0 and 1 move a
 * StackedContainerLayout's height from startValue toward endValue. Any other mode shifts a
 * ShimmerLayout's mask offset. The secondary constructor always picks mode 1.
 */
package com.quanerex.android.creditcard.installments.components.cciContainerLayout

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.quanerex.android.credits.ui_components.components.utils.charts.utils.ShimmerLayout

internal class ContainerAnimationUpdateListener(
    private val target: ViewGroup,
    private val startValue: Int,
    private val endValue: Int,
    private val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    constructor(
        startValue: Int,
        endValue: Int,
        target: StackedContainerLayout
    ) : this(target, startValue, endValue, 1)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // Example: start 400, end 100 and fraction 0.25 give 400 - 75 = 325, so the height
                // shrinks toward endValue.
                val newHeight = startValue - ((startValue - endValue) * animation.animatedFraction).toInt()
                (target as StackedContainerLayout).let {
                    it.layoutParams.height = newHeight
                    it.requestLayout()
                }
            }
            1 -> {
                // Written as start plus distance; start 100, end 400 and fraction 0.5 give 250.
                val newHeight = startValue + ((endValue - startValue) * animation.animatedFraction).toInt()
                (target as StackedContainerLayout).let {
                    it.layoutParams.height = newHeight
                    it.requestLayout()
                }
            }
            else -> {
                // Here animatedValue must be an Int, and the view is redrawn only while the offset
                // plus endValue is zero or more.
                val newScrollValue = startValue + animation.animatedValue as Int
                (target as ShimmerLayout).let {
                    it.maskOffset = newScrollValue
                    if (newScrollValue + endValue >= 0) it.invalidate()
                }
            }
        }
    }
}
