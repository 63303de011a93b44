/*
 * Holds a payment attempt id and, when invoked, asks the repository's attempt service to delete
 * that integration, returning the raw Response.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.FlowConstants
import retrofit2.Response

internal class DeletePaymentAttemptRequest(
    private val repository: PaymentServicesRepositoryImpl,
    private val id: Long
) {
    suspend operator fun invoke(): Response<FlowConstants> {
        return repository.paymentAttemptService.deleteIntegration(id)
    }
}
