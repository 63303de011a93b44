/*
 * Stateless function object that continues the flow by closing the splash congrats view.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.splash

internal object SplashCongratsContinueFlow : (SplashCongratsView) -> Unit {

    override fun invoke(view: SplashCongratsView) {
        view.finishView()
    }
}
