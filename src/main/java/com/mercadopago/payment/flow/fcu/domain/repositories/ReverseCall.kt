/*
 * Reverses one payment by id, sending the captured idempotency id with it, and returns the
 * reversal Response unchanged to the coroutine caller.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.ReversalResponse
import retrofit2.Response

internal class ReverseCall(
    private val repository: PaymentServicesRepositoryImpl,
    private val idempotencyId: String,
    private val paymentId: Long
) {
    suspend operator fun invoke(): Response<ReversalResponse> {
        return repository.paymentService.reversePayment(idempotencyId, paymentId)
    }
}
