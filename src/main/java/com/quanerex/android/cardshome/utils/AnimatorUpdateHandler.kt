/*
 * Drives a view from a running ValueAnimator. For type 0, each frame shifts the view's horizontal
 * padding by the animated Int. For any other type, it sets the layout height to the fixed value
 * and requests a relayout.
 */
package com.quanerex.android.cardshome.utils

import android.animation.ValueAnimator
import android.view.View

class AnimatorUpdateHandler(private val view: View, private val value: Int, private val type: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            // Type 0 animates the horizontal padding; any other type animates the height
            0 -> {
                // Left padding is value minus the animated amount, and right padding is the amount
                // itself; with value 40 and an animated 10 the view gets 30 left and 10 right.
                view.setPadding(
                    -(animator.animatedValue as Int) + value,
                    0,
                    animator.animatedValue as Int,
                    0
                )
            }
            else -> {
                view.layoutParams.height = value
                // Reassigning the same params object makes the view apply the changed height.
                view.layoutParams = view.layoutParams
                view.requestLayout()
            }
        }
    }
}
