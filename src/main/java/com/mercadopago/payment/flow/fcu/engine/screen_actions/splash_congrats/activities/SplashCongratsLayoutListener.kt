/*
 * Starts the splash animation on the container's first layout change and attaches the listener
 * that finishes the splash when the animation ends.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.activities

import android.view.View
import com.quanerex.android.everest_canvas.api.models.CanvasResource

class SplashCongratsLayoutListener(private val activity: SplashCongratsActivity) : View.OnLayoutChangeListener {

    @Suppress("LongParameterList")
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed at once so later layout passes neither restart the animation nor add another end
        // listener that would call finishSplash again.
        view?.removeOnLayoutChangeListener(this)
        activity.binding.congratsSplashLottieAnimation.run {
            clearAnimation()
            setAnimationSource(CanvasResource.LocalFile("splash_congrats.json"))
            setLoopAnimation(false)
            addAnimatorListener(SplashCongratsAnimationListener(activity))
            playAnimation()
        }
    }
}
