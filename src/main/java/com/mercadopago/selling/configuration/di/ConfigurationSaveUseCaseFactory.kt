/*
 * Builds a new ConfigurationSaveUseCase on each call from five dependencies looked up through
 * ServiceLocator. It resolves the same data repository, mapper and tracker types as the fetch
 * factory. Unlike the fetch factory, it takes the remote repository instead of the local one, and
 * it depends on the ConfigurationClearUseCase that ConfigurationClearUseCaseFactory builds.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.configuration.data.mapper.ConfigurationMapper
import com.mercadopago.selling.configuration.domain.repository.ConfigurationRemoteRepository
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationClearUseCase
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationSaveUseCase
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationDataRepository
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ConfigurationSaveUseCaseFactory : () -> ConfigurationSaveUseCase {

    override fun invoke(): ConfigurationSaveUseCase = ConfigurationSaveUseCase(
        configurationRemoteRepository = ServiceLocator.resolve(ConfigurationRemoteRepository::class.java),
        configurationDataRepository = ServiceLocator.resolve(ConfigurationDataRepository::class.java),
        configurationMapper = ServiceLocator.resolve(ConfigurationMapper::class.java),
        configurationClearUseCase = ServiceLocator.resolve(ConfigurationClearUseCase::class.java),
        analyticsTracker = ServiceLocator.resolve(Analytics2::class.java)
    )

}
