/*
 * Opens the UIF initiative's deep link on the view, which must be a FtuSoftPosActivity or the cast
 * throws.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.ftu

internal class FtuSoftPosPresenterGoToPayment1(private val presenter: FtuSoftPosPresenter) : (FtuSoftPosView) -> Unit {
    override fun invoke(it: FtuSoftPosView) {
        val deeplink = presenter.onBoardingModel.getUifInitiative().deeplink
        (it as FtuSoftPosActivity).openDeepLink(deeplink)
    }
}
