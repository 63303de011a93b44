/*
 * Loops a two-second animation forever, storing an eased fraction on each frame before calling the
 * supplied callback, so the callback can read the fresh value.
 */
package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.stepper

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation

internal class IdleAnimator(onUpdate: () -> Unit) : ValueAnimator() {
    companion object {
        const val IDLE_ANIMATOR_ID = 0
    }

    var animationFraction = 0f
        private set

    private val interpolator = AccelerateDecelerateInterpolator()

    init {
        setFloatValues(0f, 2f)
        duration = 2000
        addUpdateListener {
            // The cosine ease maps 0, 1 and 2 to 0, 1 and 0, so each cycle rises then falls back.
            animationFraction = interpolator.getInterpolation(it.animatedValue as Float)
            onUpdate()
        }
        repeatMode = Animation.RESTART
        repeatCount = Animation.INFINITE
    }
}
