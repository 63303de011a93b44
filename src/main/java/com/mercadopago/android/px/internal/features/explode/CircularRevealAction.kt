/*
 * Runs a circular reveal on the exploding fragment's reveal view when invoked as a no-argument
 * function. The reveal grows from the given center and radii with acceleration, and
 * RevealColorListener handles the start and end colors.
 */
package com.mercadopago.android.px.internal.features.explode

import android.view.ViewAnimationUtils
import android.view.animation.AccelerateInterpolator
import kotlin.jvm.functions.Function0

internal class CircularRevealAction(
        private val fragment: ExplodingFragment,
        private val centerX: Int,
        private val centerY: Int,
        private val startRadius: Int,
        private val endRadius: Float,
        private val duration: Long,
        private val startColor: Int,
        private val endColor: Int
) : Function0<Unit> {

    override fun invoke() {
        // The start radius is widened to Float because createCircularReveal takes float radii;
        // endRadius is already a Float.
        ViewAnimationUtils.createCircularReveal(
                fragment.reveal,
                centerX,
                centerY,
                startRadius.toFloat(),
                endRadius)
                .apply {
                    // This is qualified so it reads the constructor's duration, not the animator's
                    // own duration property in scope inside apply.
                    setDuration(this@CircularRevealAction.duration)
                    this.interpolator = AccelerateInterpolator()
                    this.addListener(RevealColorListener(fragment, startColor, endColor))
                }.start()
    }
}
