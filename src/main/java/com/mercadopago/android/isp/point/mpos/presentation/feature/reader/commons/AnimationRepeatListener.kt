package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.commons

import android.animation.Animator
import android.animation.ValueAnimator

// On every repeat, the animation restarts from the given start value instead of the beginning.
internal class AnimationRepeatListener(

    private val startValue: Float,

) : Animator.AnimatorListener {

    /**
     * Resets the range to startValue..1 before the next cycle. Throws ClassCastException unless
     * the animator is a ValueAnimator.
     */
    override fun onAnimationRepeat(animation: Animator) = (animation as ValueAnimator).setFloatValues(startValue, 1F)

    /**
     * The other callbacks do nothing.
     */
    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
