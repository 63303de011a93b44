/*
 * Keeps a repeating ValueAnimator cycling between 0.4 and 1 by resetting its float values on each
 * repeat. The other callbacks do nothing.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.activity

import android.animation.Animator
import android.animation.ValueAnimator

class RepeatingAnimationListener : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit

    /**
     * Attach this only to a ValueAnimator, or the cast throws.
     */
    override fun onAnimationRepeat(animation: Animator) {
        val progress = floatArrayOf(0.4f, 1f)
        (animation as ValueAnimator).setFloatValues(*progress)
    }
}
