/*
 * Drives the text animation of a BottomAnimationEditText from a ValueAnimator: animation type 0
 * moves the text baseline, and any other type changes the alpha of its full-text paint.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.amountfield

import android.animation.ValueAnimator

class AnimatedTextUpdateListener(
    private val target: BottomAnimationEditText,
    private val animationType: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) = target.run {
        when (animationType) {
            // 0 moves the text, any other value fades the text paint
            0 -> {
                // The animator must produce Float values for type 0 and Int values otherwise,
                // because each branch casts animatedValue directly.
                baselineOffset = animation.animatedValue as Float
                invalidate()
            }
            else -> {
                (animation.animatedValue as Int).let {
                    fullTextPaint?.alpha = it
                }
            }
        }
    }
}
