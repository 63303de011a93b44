package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.stepper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Resets the animation and invalidates the stepper in order to show if the original color
 * or the new color
 */
internal class StepAnimationEndListener(val view: StepperView, val callback: () -> Unit) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Cleared before the callback, so actualCompletedColor falls back to completedColor.
        view.animatingColor = null
        callback()
    }
}
