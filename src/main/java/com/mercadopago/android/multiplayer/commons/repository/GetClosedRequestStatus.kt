/*
 * Reads the current status of one closed money request by passing the stored id to
 * getClosedRequestStatus.
 */
package com.mercadopago.android.multiplayer.commons.repository

import com.mercadopago.android.multiplayer.commons.core.model.RetrofitServiceFactory
import com.mercadopago.android.multiplayer.commons.service.ClosedMoneyRequestService

internal class GetClosedRequestStatus(
    private val repository: MoneyRequestRepository,
    private val requestId: String
) {
    /**
     * Each execute builds a new service and issues one request, so repeated calls repeat the
     * request.
     */
    suspend fun execute() =
        (RetrofitServiceFactory.createService(ClosedMoneyRequestService::class.java, "https://api.payments.example/mplayer/") as ClosedMoneyRequestService)
            .getClosedRequestStatus(requestId)
}
