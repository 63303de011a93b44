/*
 * Builds a use case from an ExchangeRepository and a LimitRepo.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.financingCosts

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.domain.repositories.ExchangeRepository

/**
 * Neither parameter has val, so both are constructor-only and are not kept as properties.
 */
class SaveFinancingCostsUseCase(financingCostsRepository: ExchangeRepository,
                                paymentRepository: LimitRepo
)
