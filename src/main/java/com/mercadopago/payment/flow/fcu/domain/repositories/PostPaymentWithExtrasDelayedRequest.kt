/*
 * Creates a marketplace payment by forwarding the captured values to createMarketplacePayment, for
 * coroutine callers that need the raw Response.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.core.vo.payments.PostPaymentForm
import retrofit2.Response

internal class PostPaymentWithExtrasDelayedRequest(
    private val repository: PaymentServicesRepositoryImpl,
    private val productId: String,
    private val sessionId: String,
    private val idempotencyId: String,
    private val integratorMode: String?,
    private val intentId: String,
    private val marketplaceId: String?,
    private val postPaymentForm: PostPaymentForm
) {
    /**
     * Unlike PostPaymentWithExtrasRequest, integratorMode may be null here, as may marketplaceId;
     * both are passed through without defaults, next to the non-null intentId.
     */
    suspend operator fun invoke(): Response<PaymentPostResponse> {
        return repository.paymentService.createMarketplacePayment(
            productId, sessionId, idempotencyId, integratorMode, intentId, marketplaceId,
            postPaymentForm
        )
    }
}
