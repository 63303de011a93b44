/*
 * Applies each animation frame to a view's layout size. The chosen secondary constructor sets
 * callType: 0 writes the stored animator's value as the height, and 1 writes the frame's value as
 * the width.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.animation.ValueAnimator
import android.view.View

class BarAnimatorUpdateListener private constructor(
    private val callType: Int,
    private val animator: ValueAnimator,
    private val view: View?,
) : ValueAnimator.AnimatorUpdateListener {

    // Animates the view's height with the value of the stored animator
    constructor(animator: ValueAnimator, view: View) : this(0, animator, view)

    // Animates the view's width; stops listening once the view is gone
    constructor(view: View?, animator: ValueAnimator) : this(1, animator, view)

    override fun onAnimationUpdate(anim: ValueAnimator) {

        when (callType) {
            0 -> {

                val value = animator.animatedValue
                // The cast needs an Int-valued animator, such as one made by ValueAnimator.ofInt;
                // any other value type throws ClassCastException.
                val newHeight = value as Int

                val layoutParams = view!!.layoutParams
                layoutParams.height = newHeight
                // Assigning layoutParams back makes the view lay out again with the new height.
                view.layoutParams = layoutParams
            }
            else -> {

                val barView = view
                // With no view, every update listener on the stored animator is removed, so later
                // frames do nothing.
                if (barView == null) {
                    animator.removeAllUpdateListeners()
                } else {
                    barView.layoutParams.width = anim.animatedValue as Int
                    barView.requestLayout()
                }
            }
        }
    }
}
