/*
 * Loads buyer QR info for the current session and passes each emitted value, or the upstream
 * error, to the presenter's handlers.
 */
package com.quanerex.android.instore.buyerqr.ui

import com.quanerex.android.instore.buyerqr.interactor.BuyerQrInteractor
import com.quanerex.android.instore.session.SessionRepositoryImpl
import kotlinx.coroutines.flow.catch

internal suspend fun BuyerQrPresenter.initBuyerQrTokens() {
    val sessionId = (sessionInfoRepository as SessionRepositoryImpl).getOrCreateSession().sessionId
    (buyerQrOrchestrator as BuyerQrInteractor)
        .getBuyerQrInfo(sessionId, deviceId, isDisabled, paymentMethodRequest)
        .catch {
            // catch only sees upstream failures, so an exception thrown inside collect below is
            // not routed here.
            handleInitBuyerQrTokensError(it)
        }.collect {
            collectInitBuyerQrTokensInfo(it)
        }
}
