/*
 * On each animation repeat, resets the range to run from startValue up to 1f, so every repeat
 * starts from startValue; start, end and cancel do nothing.
 */
package com.mercadopago.mpos.fcu.pair.device

import android.animation.Animator
import android.animation.ValueAnimator

class ProgressAnimatorListener(private val startValue: Float): Animator.AnimatorListener {
	override fun onAnimationStart(animation: Animator) {
	}

	override fun onAnimationEnd(animation: Animator) {
	}

	override fun onAnimationCancel(animation: Animator) {
	}

	/**
	 * The cast throws ClassCastException if the listener is attached to an Animator other than a
	 * ValueAnimator.
	 */
	override fun onAnimationRepeat(animation: Animator) {
		(animation as ValueAnimator).setFloatValues(startValue,1f)
	}
}
