/*
 * When the splash animation ends, it marks the splash as ready in the flow fields, moves the flow
 * engine to the next step and finishes the screen; the other animator events do nothing.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.splash

import android.animation.Animator
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields.SdkFields

internal class SplashCongratsAnimationListener(private val activity: SplashCongratsActivity) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        activity.presenter.run {
            // The ready field is written before next(), so the next step can already read it.
            setField(SdkFields.SPLASH_CONGRATS_READY, true)
            next()
            runView(FinishViewAction)
        }
    }

    override fun onAnimationStart(animator: Animator) = Unit
    override fun onAnimationCancel(animator: Animator) = Unit
    override fun onAnimationRepeat(animator: Animator) = Unit
}
