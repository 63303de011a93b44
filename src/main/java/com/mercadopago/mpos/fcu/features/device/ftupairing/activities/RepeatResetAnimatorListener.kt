/*
 * On every repeat, resets a ValueAnimator's range to run from the given start value up to 1.0; the
 * other callbacks do nothing.
 */
package com.mercadopago.mpos.fcu.features.device.ftupairing.activities

import android.animation.Animator
import android.animation.ValueAnimator

class RepeatResetAnimatorListener(private val startValue: Float) : Animator.AnimatorListener {

    /**
     * For example, with startValue 0.3 every cycle after the first animates from 0.3 to 1.0,
     * whatever the first range was. Attaching this to a non-ValueAnimator throws
     * ClassCastException here.
     */
    override fun onAnimationRepeat(animation: Animator) {
        (animation as ValueAnimator).setFloatValues(startValue, 1.0f)
    }

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
