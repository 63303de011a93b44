/*
 * Sets up a canvas view to play a reader's Lottie animation from an optional config, and loops it
 * unless the config's loop duration is negative.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.commons

import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.mercadopago.android.isp.point.commons.utils.extensions.playLottieAnimation
import com.mercadopago.mpos.fcu.features.device.ftupairing.vo.AnimationConfig

internal object ReaderAnimationBinder {

    fun applyReaderAnimation(
        canvasAnimationView: CanvasAnimationView,
        animationConfig: AnimationConfig?
    ) {
        val loopDuration = animationConfig?.loopDuration ?: 0F
        // A missing config or duration counts as 0, so it still repeats; e.g. loopDuration 0.4
        // makes each repeat run from 0.4 to 1.
        val shouldRepeat = loopDuration >= 0F
        if (shouldRepeat) {
            canvasAnimationView.addAnimatorListener(AnimationRepeatListener(loopDuration))
        }

        canvasAnimationView.clearAnimation()
        // With no animation name, nothing plays.
        animationConfig?.animationName?.let {
            canvasAnimationView.playLottieAnimation(it, shouldRepeat)
        }
    }
}
