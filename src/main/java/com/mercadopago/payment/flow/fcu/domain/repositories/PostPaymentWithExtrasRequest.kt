/*
 * Forwards a marketplace payment creation, with integrator mode, intent and optional marketplace
 * id, to createMarketplacePayment and returns the Response as received.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.core.vo.payments.PostPaymentForm
import retrofit2.Response

internal class PostPaymentWithExtrasRequest(
    private val repository: PaymentServicesRepositoryImpl,
    private val productId: String,
    private val sessionId: String,
    private val idempotencyId: String,
    private val integratorMode: String,
    private val intentId: String,
    private val marketplaceId: String?,
    private val postPaymentForm: PostPaymentForm
) {
    /**
     * integratorMode is required here, while marketplaceId may be null; the argument order must
     * match createMarketplacePayment, since the three leading Strings share one type and a swap
     * would still compile.
     */
    suspend operator fun invoke(): Response<PaymentPostResponse> {
        return repository.paymentService.createMarketplacePayment(
            productId, sessionId, idempotencyId, integratorMode, intentId, marketplaceId,
            postPaymentForm
        )
    }
}
