/*
 * Pushes each animator frame into a StepperView as either a color or a step fraction, chosen by
 * mode, then requests a redraw.
 */
package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.stepper

import android.animation.ValueAnimator

internal class StepperUpdateListener(val view: StepperView, val mode: Int) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator) {
            when (mode) {
                // Mode must match the animator's value type, else the cast throws.
                StepperView.PLACEHOLDER_ID -> view.animatingColor = animator.animatedValue as Int
                else -> view.circleAnimatedFraction = animator.animatedValue as Float
            }
            view.invalidate()
        }
    }
