/*
 * Deletes card-present data for one captured card token through the repository's payment service
 * when invoked from a coroutine.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.DecodePostResponse
import retrofit2.Response

internal class ClearTransactionDataRequest(
    private val repository: PaymentServicesRepositoryImpl,
    private val cardToken: String
) {
    suspend operator fun invoke(): Response<DecodePostResponse> {
        return repository.paymentService.deleteCardPresent(cardToken)
    }
}
