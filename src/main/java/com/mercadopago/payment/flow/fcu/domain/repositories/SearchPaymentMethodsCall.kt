/*
 * Looks up payment methods for a card bin, amount, type, site, mcc and optional installments
 * scheme through the repository's payment service.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod
import retrofit2.Response

internal class SearchPaymentMethodsCall(
    private val repository: PaymentServicesRepositoryImpl,
    private val productId: String,
    private val bin: String,
    private val amount: Double,
    private val type: String,
    private val site: String,
    private val installmentsScheme: String?,
    private val mcc: String
) {
    /**
     * Both the list and its elements are typed nullable, so callers must check each level after
     * reading the body.
     */
    suspend operator fun invoke(): Response<List<PaymentMethod?>?> {
        return repository.paymentService.searchPaymentMethods(
            productId, bin, amount, type, site, installmentsScheme, mcc
        )
    }
}
