/*
 * Builds the GetInstallmentsConfigUseCase around the ConfigurationRepository obtained from
 * ServiceLocator; InstallmentsSelectionStateProvider later fetches this use case as its fifth
 * argument.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.di

import com.mercadopago.selling.configuration.domain.ConfigurationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetInstallmentsConfigUseCase

/**
 * SelectInstallments module getInstallmentsConfigUseCase provider
 */

object GetInstallmentsConfigUseCaseProvider : () -> GetInstallmentsConfigUseCase {
    /**
     * Each call creates a new use case, and the repository lookup runs at call time rather than
     * when the object is first loaded.
     */
    override fun invoke(): GetInstallmentsConfigUseCase = GetInstallmentsConfigUseCase(
            ServiceLocator.get(ConfigurationRepository::class.java)
    )
}
