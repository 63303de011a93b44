/*
 * Supplies a GetInstallmentsConfigUseCase as a zero-argument function, so callers can build it
 * only when they need it.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.di

import com.mercadopago.selling.configuration.domain.ConfigurationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetInstallmentsConfigUseCase

internal object GetInstallmentsConfigUseCaseProvider : () -> GetInstallmentsConfigUseCase {

    override fun invoke(): GetInstallmentsConfigUseCase {
        // The ConfigurationRepository is looked up in the ServiceLocator on each invoke, not when
        // the object loads, so it must be registered first.
        return GetInstallmentsConfigUseCase(
            ServiceLocator.get(ConfigurationRepository::class.java)
        )
    }
}
