/*
 * Once the animator's fraction first reaches minProgress, limits the Lottie view to the
 * minProgress..maxProgress range; the finished flag makes this happen at most once.
 */
package com.mercadopago.mpos.fcu.features.cardreader.ideal

import android.animation.ValueAnimator
import com.mercadopago.mpos.fcu.databinding.ReadCardBinding

class MinMaxProgressListener(
    val minProgress: Float,
    val binding: ReadCardBinding,
    val maxProgress: Float
) : ValueAnimator.AnimatorUpdateListener {
    var finished = false

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (!finished && animation.animatedFraction >= minProgress) {
            finished = true
            binding.lottieAnimation.setMinAndMaxProgress(minProgress, maxProgress)
        }
    }
}
