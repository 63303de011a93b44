/*
 * Factory that builds a GetCongratsConfigurationUseCase by fetching the ConfigurationRepository
 * from the service locator and passing it in by name. The lookup runs on every invoke, not when
 * the object is first loaded.
 */
package com.mercadopago.selling.unified.congrats.di

import com.mercadopago.selling.configuration.domain.ConfigurationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsConfigurationUseCase

/**
 * Load Lambda: GetCongratsConfigurationUseCase
 */
internal object CongratsUnifiedModuleLoad2 : () -> GetCongratsConfigurationUseCase {
    override fun invoke(): GetCongratsConfigurationUseCase {
        val configRepository: ConfigurationRepository = ServiceLocator.instance.get(ConfigurationRepository::class.java)
        return GetCongratsConfigurationUseCase(configurationRepository = configRepository)
    }
}
