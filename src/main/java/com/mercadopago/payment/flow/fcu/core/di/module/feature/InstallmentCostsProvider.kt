/*
 * Builds an InstallmentCostsUseCase from the same two repositories that GetFinancingCostsProvider
 * uses, taken from the DiContainer service locator, and returns a new instance on each call.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.FinancingCostsRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.financingCosts.InstallmentCostsUseCase

internal object InstallmentCostsProvider : (DiScope) -> InstallmentCostsUseCase {
    override operator fun invoke(scope: DiScope): InstallmentCostsUseCase {
        val serviceLocator = DiContainer.serviceLocator
        // Both repositories must be registered in the locator first, because a missing or
        // mismatched entry makes its cast throw.
        val financingCostsRepository: FinancingCostsRepository = serviceLocator.get(FinancingCostsRepository::class.java, null) as FinancingCostsRepository
        val settingsRepository: SettingsRepository = serviceLocator.get(SettingsRepository::class.java, null) as SettingsRepository
    return InstallmentCostsUseCase(financingCostsRepository, settingsRepository)
    }
}
