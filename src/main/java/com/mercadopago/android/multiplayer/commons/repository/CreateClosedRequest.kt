/*
 * Submits a new closed money request by forwarding the stored body to the createClosedRequest
 * endpoint of a Retrofit service.
 */
package com.mercadopago.android.multiplayer.commons.repository

import com.mercadopago.android.multiplayer.commons.core.model.RetrofitServiceFactory
import com.mercadopago.android.multiplayer.commons.dto.requestv1.ClosedRequestBody
import com.mercadopago.android.multiplayer.commons.service.ClosedMoneyRequestService

internal class CreateClosedRequest(
    private val repository: MoneyRequestRepository,
    private val request: ClosedRequestBody
) {
    /**
     * Creates the service on every call, and the explicit cast throws ClassCastException if the
     * factory returns another type.
     */
    suspend fun execute() =
        (RetrofitServiceFactory.createService(ClosedMoneyRequestService::class.java, "https://api.payments.example/mplayer/") as ClosedMoneyRequestService)
            .createClosedRequest(request)
}
