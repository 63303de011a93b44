/*
 * Creates a GetConfigurationUseCase from the ConfigurationDomainRepository found in
 * ServiceLocator. The lookup key is that domain type, not the concrete ConfigurationRepository
 * built by SellingConfigurationModuleLoad2.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.configuration.domain.repository.ConfigurationDomainRepository
import com.mercadopago.selling.configuration.domain.usecase.GetConfigurationUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

internal object SellingConfigurationModuleLoad3 : () -> GetConfigurationUseCase {
    override fun invoke(): GetConfigurationUseCase = GetConfigurationUseCase(
        ServiceLocator.resolve(ConfigurationDomainRepository::class.java)
    )
}
