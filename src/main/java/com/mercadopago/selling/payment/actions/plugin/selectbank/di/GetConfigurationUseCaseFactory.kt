/*
 * Builds a GetConfigurationUseCase, a type from the select-installments package, around the
 * ConfigurationRepository that ServiceLocator returns each time invoke runs.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.di

import com.mercadopago.selling.configuration.domain.ConfigurationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetConfigurationUseCase

internal object GetConfigurationUseCaseFactory : () -> GetConfigurationUseCase {
    override fun invoke() = GetConfigurationUseCase(
        ServiceLocator.get(ConfigurationRepository::class.java)
    )
}
