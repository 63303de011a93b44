/*
 * Builds a new ConfigurationClearUseCase on each call, looking up its ConfigurationLocalRepository
 * through ServiceLocator. ConfigurationSaveUseCaseFactory then resolves this use case as one of
 * its dependencies.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.configuration.domain.repository.ConfigurationLocalRepository
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationClearUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ConfigurationClearUseCaseFactory : () -> ConfigurationClearUseCase {

    override fun invoke(): ConfigurationClearUseCase = ConfigurationClearUseCase(
        configurationLocalRepository = ServiceLocator.resolve(ConfigurationLocalRepository::class.java)
    )

}
