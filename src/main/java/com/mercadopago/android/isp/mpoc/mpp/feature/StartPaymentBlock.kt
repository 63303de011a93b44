/*
 * Starts a payment session by handing the request given at construction to the facade's
 * notification source.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

import com.quanerex.android.mpoc.datasource.request.SessionRequest

internal class StartPaymentBlock(
    private val facade: TtpMpocFacadeImpl,
    private val sessionRequest: SessionRequest
) {

    suspend operator fun invoke() {
        facade.notificationSource.startSession(sessionRequest)
    }
}
