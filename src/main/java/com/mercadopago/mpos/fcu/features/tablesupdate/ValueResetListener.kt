/*
 * Acts only on animation repeats; start, end and cancel do nothing, so the first run keeps the
 * animator's original range.
 */
package com.mercadopago.mpos.fcu.features.tablesupdate

import android.animation.Animator
import android.animation.ValueAnimator

// restarts every repetition of the animation from the given value
class ValueResetListener(val fromValue: Float): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    /**
     * Requires a `ValueAnimator`. For example, with `fromValue` 0.3 each later cycle animates from
     * 0.3 to 1.
     */
    override fun onAnimationRepeat(animation: Animator) {
        (animation as ValueAnimator).setFloatValues(fromValue, 1f)
    }
}
