/*
 * Builds a new ConfigurationUseCase on each call around the ConfigurationRepository found through
 * ServiceLocator. The fetch factory resolves this use case as one of its dependencies.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.configuration.domain.repository.ConfigurationRepository
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ConfigurationUseCaseFactory : () -> ConfigurationUseCase {

    override fun invoke(): ConfigurationUseCase = ConfigurationUseCase(
        configurationRepository = ServiceLocator.resolve(ConfigurationRepository::class.java)
    )

}
