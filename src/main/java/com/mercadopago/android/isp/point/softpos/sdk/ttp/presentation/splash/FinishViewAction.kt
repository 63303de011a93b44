package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.splash

/**
 * Reusable view command that tells a SplashContract view to finish itself.
 */
internal object FinishViewAction : (SplashContract) -> Unit {
    override fun invoke(view: SplashContract) = view.finishView()
}
