/*
 * Requests a refund of one payment, flagging it as an intent refund whenever a non-empty
 * pdvIntentId is supplied.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.RefundRequest
import com.mercadopago.payment.flow.fcu.core.vo.RefundResponse
import retrofit2.Response

internal class RefundPaymentCall(
    private val repository: PaymentServicesRepositoryImpl,
    private val paymentId: Long,
    private val request: RefundRequest,
    private val pdvIntentId: String?
) {
    suspend operator fun invoke(): Response<RefundResponse> {
        // Null and "" both give false, while "abc" gives true; the id itself is still forwarded
        // even when it is empty.
        val isRefundIntent = pdvIntentId != null && pdvIntentId.isNotEmpty()
        return repository.paymentService.refundPayment(
            paymentId, request, pdvIntentId, isRefundIntent
        )
    }
}
