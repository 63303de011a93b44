/*
 * Creates a ConfigurationUseCase on each invoke, wrapping the ConfigurationRepository that
 * ServiceLocator returns for that class.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.ConfigurationUseCase
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationRepository
import com.mercadopago.selling.di.impl.ServiceLocator

object ConfigurationUseCaseFactory : () -> ConfigurationUseCase {
    /**
     * If that lookup returns null or another type, the cast throws here.
     */
    override fun invoke(): ConfigurationUseCase =
        ConfigurationUseCase(configurationRepository = ServiceLocator.get(
            ConfigurationRepository::class.java) as ConfigurationRepository)
}
