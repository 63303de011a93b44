/*
 * Presenter for the QR first-use screen. It sends a buy-kit click event through QrAnalytics, and a
 * nested callback decides what follows a completed step. The callback saves the viewed state in
 * the onboarding model before calling mustShowOnBoarding(false). Then it either opens the
 * onboarding QR deep link or tells the view to continue the flow.
 */
package com.mercadopago.payment.flow.fcu.qr.ftu

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_common.u7
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.qr.analytics.QrAnalytics
import com.mercadopago.payment.flow.fcu.utils.DeepLinkHelper
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

class FtuQrPresenter(
    lifecycleOwner: LifecycleOwner,
    private val onBoardingModel: OnboardingStateModel,
    private val analytics: QrAnalytics
) :
    MvpPointPresenter<FtuQrView>(lifecycleOwner) {


    fun trackBuyKitClick(url: String) {
        // The path, the event data and trackEvent are applied in that order to the same analytics
        // object.
        analytics.path = "payment/qr/ftu/buy_kit"
        analytics.setEventData(EventData().apply {
            u7.n(this, "url", url)
        })
        analytics.trackEvent()
    }

    private class OnUifCompletedSuccessfully(private val presenter: FtuQrPresenter) : () -> Unit {
        override fun invoke() {
            presenter.onBoardingModel.saveUifViewed()
            if (presenter.onBoardingModel.mustShowOnBoarding(false)) {
                // If no view is attached, nothing happens in either branch.
                presenter.getView()?.run {
                    val onBoardingQRDeepLink = presenter.onBoardingModel.onBoardingQRDeepLink
                    // The cast assumes the view is FtuQrActivity; any other view type throws
                    // ClassCastException.
                    val context = this as FtuQrActivity
                    context.startActivity(DeepLinkHelper.createIntent(context, Uri.parse(onBoardingQRDeepLink)))
                }
            } else {
                presenter.getView()?.continueFlow()
            }
        }
    }
}
