/*
 * Reads the current status of one open money request through getOpenRequestStatus, using the
 * stored request id.
 */
package com.mercadopago.android.multiplayer.commons.repository

import com.mercadopago.android.multiplayer.commons.core.model.RetrofitServiceFactory
import com.mercadopago.android.multiplayer.commons.service.OpenMoneyRequestService

internal class GetOpenRequestStatus(
    private val repository: MoneyRequestRepository,
    private val requestId: String
) {
    /**
     * Has no explicit return type, so the result is whatever type the service method declares.
     */
    suspend fun execute() =
        (RetrofitServiceFactory.createService(OpenMoneyRequestService::class.java, "https://api.payments.example/mplayer/") as OpenMoneyRequestService)
            .getOpenRequestStatus(requestId)
}
