/*
 * Sends one payment creation through createPayment, passing the captured product, session,
 * idempotency, processor, payment method and form values in constructor order.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.core.vo.payments.PostPaymentForm
import retrofit2.Response

internal class PostPaymentRequest(
    private val repository: PaymentServicesRepositoryImpl,
    private val productId: String,
    private val sessionId: String,
    private val idempotencyId: String,
    private val processorId: String,
    private val paymentMethod: String?,
    private val postPaymentForm: PostPaymentForm
) {
    /**
     * The body matches PostPaymentDelayedRequest exactly; reusing one instance resends the same
     * idempotency id, and a null paymentMethod is forwarded untouched.
     */
    suspend operator fun invoke(): Response<PaymentPostResponse> {
        return repository.paymentService.createPayment(
            productId, sessionId, idempotencyId, processorId, paymentMethod, postPaymentForm
        )
    }
}
