/*
 * Error callback for animation playback: it ignores the Throwable and does what a finished
 * animation does, so a failed animation still marks the splash ready, advances the flow and closes
 * the screen.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.splash

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields.SdkFields

internal class SplashCongratsPrepareAnimationHandler(private val activity: SplashCongratsActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        activity.presenter.run {
            setField(SdkFields.SPLASH_CONGRATS_READY, true)
            next()
            runView(FinishViewAction)
        }
    }
}
