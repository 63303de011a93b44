/*
 * Builds a FinancingCostsUseCase from two use cases taken from the global DiContainer service
 * locator, and returns a new instance on each call.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.financingCosts.FinancingCostsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.financingCosts.GetFinancingCostsUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.financingCosts.InstallmentCostsUseCase

internal object FinancingCostsProvider : (DiScope) -> FinancingCostsUseCase {
    override operator fun invoke(scope: DiScope): FinancingCostsUseCase {
        val serviceLocator = DiContainer.serviceLocator
        // Both types must be registered in the locator before this runs, because a missing or
        // wrongly typed entry makes the cast throw.
        val installmentCostsUseCase: InstallmentCostsUseCase = serviceLocator.get(InstallmentCostsUseCase::class.java, null) as InstallmentCostsUseCase
        val getFinancingCostsUseCase: GetFinancingCostsUseCase = serviceLocator.get(GetFinancingCostsUseCase::class.java, null) as GetFinancingCostsUseCase
        // The arguments are positional: installment costs first, then get-financing-costs.
        return FinancingCostsUseCase(
            installmentCostsUseCase,
            getFinancingCostsUseCase
        )
    }
}
