/*
 * Captures every argument of a payment creation and forwards them unchanged, in the same order, to
 * createPayment when invoked from a coroutine.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.core.vo.payments.PostPaymentForm
import retrofit2.Response

internal class PostPaymentDelayedRequest(
    private val repository: PaymentServicesRepositoryImpl,
    private val productId: String,
    private val sessionId: String,
    private val idempotencyId: String,
    private val processorId: String,
    private val paymentMethod: String?,
    private val postPaymentForm: PostPaymentForm
) {
    /**
     * Only paymentMethod may be null; it is passed on as is, and the Response is returned for the
     * caller to inspect.
     */
    suspend operator fun invoke(): Response<PaymentPostResponse> {
        return repository.paymentService.createPayment(
            productId, sessionId, idempotencyId, processorId, paymentMethod, postPaymentForm
        )
    }
}
