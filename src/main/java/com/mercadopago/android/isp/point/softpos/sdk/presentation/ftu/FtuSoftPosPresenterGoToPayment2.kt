/*
 * Marks the FTU as seen once, then opens the onboarding deep link on the view, which must be a
 * FtuSoftPosActivity.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.ftu

internal class FtuSoftPosPresenterGoToPayment2(private val presenter: FtuSoftPosPresenter) : (FtuSoftPosView) -> Unit {
    override fun invoke(it: FtuSoftPosView) {
        presenter.onBoardingModel.setOnceFtuSoftPos()
        (it as FtuSoftPosActivity).openDeepLink(presenter.onBoardingModel.getOnBoardingPointTapDeepLink())
    }
}
