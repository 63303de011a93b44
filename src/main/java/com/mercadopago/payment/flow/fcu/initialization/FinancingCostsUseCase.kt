/*
 * Fetches financing costs by delegating to the exchange repository, always on the IO dispatcher.
 */
package com.mercadopago.payment.flow.fcu.initialization

import com.mercadopago.payment.flow.fcu.domain.repositories.ExchangeRepository
import kotlinx.coroutines.Dispatchers

class FinancingCostsUseCase(private val financingCostsRepository: ExchangeRepository) {
    /**
     * The return type is whatever getFinancingCost returns, inferred rather than declared.
     */
    suspend fun fetchFinancingCosts() = financingCostsRepository.getFinancingCost(Dispatchers.IO)
}
