/*
 * Rejects one closed money request by sending its stored id to rejectClosedRequest on a Retrofit
 * service.
 */
package com.mercadopago.android.multiplayer.commons.repository

import com.mercadopago.android.multiplayer.commons.core.model.RetrofitServiceFactory
import com.mercadopago.android.multiplayer.commons.service.ClosedMoneyRequestService

internal class RejectClosedRequest(
    private val repository: MoneyRequestRepository,
    private val requestId: String
) {
    /**
     * Returns the service call's result directly, with no response handling or retry here.
     */
    suspend fun execute() =
        (RetrofitServiceFactory.createService(ClosedMoneyRequestService::class.java, "https://api.payments.example/mplayer/") as ClosedMoneyRequestService)
            .rejectClosedRequest(requestId)
}
