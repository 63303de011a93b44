/*
 * Pays a closed request. It first derives an idempotency key from the payment's own key and the
 * current access token, and reads the device profile and site ids from AuthenticationFacade. It
 * then calls the request service with these values plus fixed product and source strings.
 */
package com.mercadopago.android.multiplayer.tracing.repository

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.multiplayer.commons.dto.requestv1.CongratsResponse
import com.mercadopago.android.multiplayer.commons.dto.requestv1.PaymentRequest
import com.mercadopago.android.multiplayer.commons.utils.IdempotencyKeyHelper
import retrofit2.Response

internal suspend fun TracingRepositoryImp.payClosedRequest(requestPayment: PaymentRequest, requestId: String, reAuthToken: String?, fromPending: Boolean): Response<CongratsResponse> {
    val idempotencyKey = IdempotencyKeyHelper.create(requestPayment.idemPotencyKey, AuthenticationFacade.getAccessToken())
    val requestService = serviceProvider.requestService.value
    val deviceProfileId = AuthenticationFacade.getDeviceProfileId()
    val siteId = AuthenticationFacade.getSiteId()

    // The arguments are positional, so their order must match the service's payClosedRequest
    // parameters; a null reAuthToken is passed through as null.
    return requestService.payClosedRequest(requestId, idempotencyKey, "YOUR_PRODUCT_ID", deviceProfileId, "source:/money_request", reAuthToken, siteId, requestPayment, fromPending)
}
