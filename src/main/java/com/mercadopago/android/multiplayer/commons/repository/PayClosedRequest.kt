/*
 * Pays a closed money request. execute derives an idempotency key, then sends it to
 * payClosedRequest along with the request id, the re-authentication token, device and site data,
 * and the body. The Retrofit Response comes back unchanged, so callers must check its status
 * themselves.
 */
package com.mercadopago.android.multiplayer.commons.repository

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.multiplayer.commons.core.model.RetrofitServiceFactory
import com.mercadopago.android.multiplayer.commons.dto.requestv1.OpenRequestBody2
import com.mercadopago.android.multiplayer.commons.dto.requestv1.OpenRequestResponse
import com.mercadopago.android.multiplayer.commons.service.ClosedMoneyRequestService
import com.mercadopago.android.multiplayer.commons.utils.IdempotencyKeyUtils
import retrofit2.Response

internal class PayClosedRequest(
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
        // Arguments are positional and must follow the order payClosedRequest declares: id, key, a
        // fixed literal, device profile id, source tag, reAuthToken, site id, body.
        return (RetrofitServiceFactory
            .createService(ClosedMoneyRequestService::class.java, "https://api.payments.example/mplayer/") as ClosedMoneyRequestService)
            .payClosedRequest(
                requestId,
                uniqueIdempotencyKey,
                "BMA9P97VDT6001KQFV9G",
                AuthenticationFacade.getDeviceProfileId(),
                "source:/money_request",
                reAuthToken,
                AuthenticationFacade.getSiteId(),
                requestPayment
            )
    }
}
