/*
 * Builds a new ConfigurationLoaderUseCase on each call. It combines the fetch and save use cases
 * and the Analytics2 tracker, all looked up through ServiceLocator, with a fixed coroutine
 * dispatcher.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationFetchUseCase
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationLoaderUseCase
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationSaveUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import kotlinx.coroutines.Dispatchers

internal object ConfigurationLoaderUseCaseFactory : () -> ConfigurationLoaderUseCase {

    override fun invoke(): ConfigurationLoaderUseCase = ConfigurationLoaderUseCase(
        configurationFetchUseCase = ServiceLocator.resolve(ConfigurationFetchUseCase::class.java),
        configurationSaveUseCase = ServiceLocator.resolve(ConfigurationSaveUseCase::class.java),
        analyticsTracker = ServiceLocator.resolve(Analytics2::class.java),
        coroutineDispatcher = Dispatchers.IO
    )

}
