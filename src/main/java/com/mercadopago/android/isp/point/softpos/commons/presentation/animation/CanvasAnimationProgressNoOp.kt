/*
 * Default progress callback for canvas animations; it ignores both the animator and the playback
 * percentage.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.animation

import android.animation.ValueAnimator

object CanvasAnimationProgressNoOp : (ValueAnimator, Float) -> Unit {
    override fun invoke(valueAnimator: ValueAnimator, playbackPercentage: Float) {
        // No operation
    }
}
