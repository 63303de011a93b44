/*
 * Builds a ConfigurationRepository around whatever ServiceLocator holds for
 * ConfigurationRepositoryContract. That type comes from the data.configuration package rather than
 * from this module's own domain package.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.configuration.data.repository.ConfigurationRepository
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationRepositoryContract
import com.mercadopago.selling.di.impl.ServiceLocator

internal object SellingConfigurationModuleLoad2 : () -> ConfigurationRepository {
    override fun invoke(): ConfigurationRepository = ConfigurationRepository(
        ServiceLocator.resolve(ConfigurationRepositoryContract::class.java)
    )
}
