/*
 * Acts on a payment status response on the main thread. Nothing happens for a null response, a
 * detached view or a presenter with no pending request. A response with congratsPx ends the QR
 * session: the timer, polling and jobs stop, the device vibrates, and the session and cached
 * tokenization data are cleared. A response with only a landing stops the same work and shows the
 * landing screen. A response with neither is tracked as a token error.
 */
package com.quanerex.android.instore.buyerqr.ui

import android.app.Activity
import com.quanerex.android.instore.buyerqr.dtos.PaymentStatusResponse
import com.quanerex.android.instore.congrats.customcheckout.provider.CongratsModelProvider
import com.quanerex.android.instore.core.smarttokenization.SmartTokenizationProvider
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.mercadopago.android.px.internal.features.payment_congrats.h

internal fun BuyerQrPresenter.handlePaymentStatusResponseOnMain(response: PaymentStatusResponse?) {
    if (response != null) {
        if (isAttached() && hasPendingRequest) {
            // congratsPx takes priority, so a response carrying both congratsPx and a landing
            // follows this branch.
            if (response.congratsPx != null) {
                isPaymentMethodShown = false
                codesTimerHandler.timer?.cancel()
                setPollingEnabled(false)
                cancelJobs()
                vibrate()
                congratsPx = response.congratsPx
                (getView() as BuyerQrFragmentView?)?.let { fragment ->
                    val sessionId = (sessionInfoRepository as SessionRepositoryImpl).getOrCreateSession().sessionId
                    val fragmentView = fragment as BuyerQrFragment
                    val activity: Activity? = fragmentView.activity
                    // The congrats screen opens only when the fragment has a scanner deeplink and
                    // is still attached to an activity. The session and cache clearing below runs
                    // either way.
                    if (fragmentView.scannerDeeplink != null && activity != null) {
                        h.d(
                            CongratsModelProvider.buildModel(
                                response.congratsPx!!,
                                sessionId
                            ),
                            activity, 3
                        )
                    }
                }
                (sessionInfoRepository as SessionRepositoryImpl).sessionInfo = null
                (smartTokenizationRepository as SmartTokenizationProvider).apply {
                    // Clears the cached token, card and config so nothing from this payment stays
                    // cached in the tokenization provider.
                    cachedToken = null
                    cachedCard = null
                    cachedConfig = null
                }
            } else if (response.landing != null) {
                isPaymentMethodShown = false
                codesTimerHandler.timer?.cancel()
                setPollingEnabled(false)
                cancelJobs()
                vibrate()
                buyerQrTracker.trackLandingView(response.landing!!, fromDeeplinkParam)
                (getView() as BuyerQrFragmentView?)?.let { (it as BuyerQrFragment).landingShown = true }
                (getView() as BuyerQrFragmentView?)?.setRetrying(isRetrying)
                (getView() as BuyerQrFragmentView?)?.showLanding(response.landing!!, false, null)
            } else {
                // The timer, polling and jobs are left unchanged here. Only the unexpected status
                // is tracked.
                buyerQrTracker.trackTokenError(HashMap<String, String>().apply {
                    put("invalid_payment_status", "Error al procesar un pago sin congrats ni landing")
                })
            }
        }
    }
}
