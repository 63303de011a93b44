/*
 * Builds a new ConfigurationFetchUseCase on each call from five dependencies looked up through
 * ServiceLocator: the local and data repositories, the mapper, ConfigurationUseCase and the
 * Analytics2 tracker. ConfigurationUseCase is itself built by ConfigurationUseCaseFactory.
 * ConfigurationLoaderUseCaseFactory in turn resolves this fetch use case.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.configuration.data.mapper.ConfigurationMapper
import com.mercadopago.selling.configuration.domain.repository.ConfigurationLocalRepository
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationFetchUseCase
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationUseCase
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationDataRepository
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ConfigurationFetchUseCaseFactory : () -> ConfigurationFetchUseCase {

    /**
     * Named arguments are evaluated top to bottom, so the lookups run in the order listed.
     */
    override fun invoke(): ConfigurationFetchUseCase = ConfigurationFetchUseCase(
        configurationLocalRepository = ServiceLocator.resolve(ConfigurationLocalRepository::class.java),
        configurationDataRepository = ServiceLocator.resolve(ConfigurationDataRepository::class.java),
        configurationMapper = ServiceLocator.resolve(ConfigurationMapper::class.java),
        configurationUseCase = ServiceLocator.resolve(ConfigurationUseCase::class.java),
        analyticsTracker = ServiceLocator.resolve(Analytics2::class.java)
    )

}
