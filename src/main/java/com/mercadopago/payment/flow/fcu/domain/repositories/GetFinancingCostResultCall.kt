/*
 * Wraps a single suspend call to the repository's installments service and returns the raw
 * Retrofit response holding the installments preference.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.vo.InstallmentsPreference
import retrofit2.Response

internal class GetFinancingCostResultCall(private val repository: FinancingCostsRepositoryImpl) {
    suspend fun invoke(): Response<InstallmentsPreference> {
        return repository.installmentsService.getFinancingCosts();
    }
}
