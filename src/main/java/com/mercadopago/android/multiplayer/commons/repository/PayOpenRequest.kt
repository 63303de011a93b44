/*
 * Pays an open money request. execute derives an idempotency key, then sends it to payOpenRequest
 * along with the request id, the re-authentication token, device and site data, and the body. The
 * Retrofit Response comes back unchanged, so callers must check its status themselves.
 */
package com.mercadopago.android.multiplayer.commons.repository

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.multiplayer.commons.core.model.RetrofitServiceFactory
import com.mercadopago.android.multiplayer.commons.dto.requestv1.OpenRequestBody2
import com.mercadopago.android.multiplayer.commons.dto.requestv1.OpenRequestResponse
import com.mercadopago.android.multiplayer.commons.service.OpenMoneyRequestService
import com.mercadopago.android.multiplayer.commons.utils.IdempotencyKeyUtils
import retrofit2.Response

internal class PayOpenRequest(
    private val requestPayment: OpenRequestBody2,
    private val repository: MoneyRequestRepository,
    private val requestId: String,
    private val reAuthToken: String
) {
    /**
     * The key is computed at call time, so it depends on whichever access token is current at that
     * moment.
     */
    suspend fun execute(): Response<OpenRequestResponse> {
        // Idempotency key built from the payment's key and the current access token
        val uniqueIdempotencyKey = IdempotencyKeyUtils.generate(
                requestPayment.idemPotencyKey,
            AuthenticationFacade.getAccessToken())
        // Arguments are positional in payOpenRequest's order. Unlike the closed flow, this call
        // passes its own fixed literal and the open_money_request source tag.
        return (RetrofitServiceFactory
            .createService(OpenMoneyRequestService::class.java, "https://api.payments.example/mplayer/") as OpenMoneyRequestService)
            .payOpenRequest(
                requestId,
                uniqueIdempotencyKey,
                "BMA9ROHF1U3G01H7POEG",
                AuthenticationFacade.getDeviceProfileId(),
                "source:/open_money_request",
                reAuthToken,
                AuthenticationFacade.getSiteId(),
                requestPayment
            )
    }
}
