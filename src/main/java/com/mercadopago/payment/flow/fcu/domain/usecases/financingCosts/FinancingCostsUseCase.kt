/*
 * Bundles the get and save financing-costs use cases into one data class.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.financingCosts

data class FinancingCostsUseCase(
    val getFinancingCostsUseCase: GetFinancingCostsUseCase,
    val saveFinancingCostsUseCase: SaveFinancingCostsUseCase
)
