/*
 * Builds a GetFinancingCostsUseCase from the financing-costs repository and the settings
 * repository, both taken from the global DiContainer service locator, and returns a new instance
 * per call. The use case type is written by its fully qualified name instead of being imported.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.FinancingCostsRepository

internal object GetFinancingCostsProvider : (DiScope) -> com.mercadopago.payment.flow.fcu.domain.usecases.financingCosts.GetFinancingCostsUseCase {
    override operator fun invoke(scope: DiScope): com.mercadopago.payment.flow.fcu.domain.usecases.financingCosts.GetFinancingCostsUseCase {
        val serviceLocator = DiContainer.serviceLocator
        // Each lookup is cast to a non-null type, so an unregistered or mismatched entry throws
        // here.
        val financingCostsRepository: FinancingCostsRepository = serviceLocator.get(FinancingCostsRepository::class.java, null) as FinancingCostsRepository
        val settingsRepository: SettingsRepository = serviceLocator.get(SettingsRepository::class.java, null) as SettingsRepository
        return com.mercadopago.payment.flow.fcu.domain.usecases.financingCosts.GetFinancingCostsUseCase(
            financingCostsRepository,
            settingsRepository
        )
    }
}
