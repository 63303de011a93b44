/*
 * Submits a new open money request by forwarding the stored body to the createOpenRequest endpoint
 * of a Retrofit service.
 */
package com.mercadopago.android.multiplayer.commons.repository

import com.mercadopago.android.multiplayer.commons.core.model.RetrofitServiceFactory
import com.mercadopago.android.multiplayer.commons.dto.requestv1.OpenRequestBody
import com.mercadopago.android.multiplayer.commons.service.OpenMoneyRequestService

internal class CreateOpenRequest(
    private val repository: MoneyRequestRepository,
    private val request: OpenRequestBody
) {
    /**
     * Creates the service on every call with the same base URL as the other request classes, then
     * awaits the suspend call.
     */
    suspend fun execute() =
        (RetrofitServiceFactory.createService(OpenMoneyRequestService::class.java, "https://api.payments.example/mplayer/") as OpenMoneyRequestService)
            .createOpenRequest(request)
}
