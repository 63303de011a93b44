/*
 * Drives the QR first-time-use screen: it turns the session's site id into an uppercase country
 * code, sends a buy-kit tracking event that carries a link URL, and asks the view for an extra
 * screen only when a suspend check returns true.
 */
package com.mercadopago.android.isp.nopos.qr.presenters

import androidx.lifecycle.LifecycleOwner
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.android.isp.nopos.qr.analytics.QrAnalytics
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.IsBIMOEnabledUseCase
import com.mercadopago.android.isp.nopos.qr.views.QRBaseView
import com.mercadopago.android.isp.point.commons.domain.usecase.FlagsUseCase
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import kotlinx.coroutines.launch
import java.util.Locale

class FtuQrPresenter(
    lifecycleOwner: LifecycleOwner,
    val onBoardingModel: OnboardingStateModel,
    val analytics: QrAnalytics,
    val sessionRepository: SessionInfoSource,
    val getInteroperabilityUseCase: FlagsUseCase,
    val isBIMOEnabled: IsBIMOEnabledUseCase
) : MvpPointPresenter<QRBaseView>(lifecycleOwner) {

    /**
     * Uppercasing uses the device's default locale, so letters such as i can map differently on
     * some locales.
     */
    fun getCountryCode(): String = sessionRepository.getSessionInfo().siteId.uppercase(Locale.getDefault())

    fun trackBuyKitClick(linkUrl: String) {
        // Path and event data are set before trackEvent is called, with the URL sent under the key
        // url.
        analytics.setPath(path = "payment/qr/ftu/buy_kit")
        analytics.setEventData(EventData(hashMapOf<String, Any?>("url" to linkUrl)))
        analytics.trackEvent()
    }

    fun setBimoFtuViewsIfNeeded() {
        // The check runs inside the presenter's coroutine scope; when it returns false the view is
        // never called.
        scope.launch {
            if (isBIMOEnabled()) {
                runView { it.showBimoFtuView() }
            }
        }
    }

}
