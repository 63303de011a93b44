/*
 * Polls payment status using the device token from the last loaded buyer QR info. Each response
 * goes to the main-thread handler, and any upstream failure starts polling again.
 */
package com.quanerex.android.instore.buyerqr.ui

import com.quanerex.android.instore.buyerqr.interactor.PaymentStatusPoller
import com.quanerex.android.instore.session.SessionRepositoryImpl
import kotlinx.coroutines.flow.catch

internal suspend fun BuyerQrPresenter.retrievePaymentStatus() {
    // The session id itself is not used here; only the lookup is performed
    (sessionInfoRepository as SessionRepositoryImpl).getOrCreateSession().sessionId
    // Falls back to the literal "undefined" when no QR info or device token has been loaded yet.
    val deviceToken: String = buyerQrInfo?.deviceToken ?: "undefined"
    (retrievePaymentStatusInteractor as PaymentStatusPoller)
        .execute(deviceToken, fromDeeplinkParam)
        .catch { handleRetrievePaymentStatusError() }
        .collect { collectPaymentStatusResponse(it) }
}
