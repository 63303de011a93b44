/*
 * Factory that wraps the ConfigurationDataSource from ServiceLocator in a new
 * ConfigurationLocalRepository on each invoke.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.data.configuration.data.repository.ConfigurationLocalRepository
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ConfigurationSellingDataModuleLoad2 : () -> ConfigurationLocalRepository {
    /**
     * Resolution waits until this call, so ServiceLocator must already be able to supply a
     * ConfigurationDataSource when it runs.
     */
    override fun invoke(): ConfigurationLocalRepository {
        return ConfigurationLocalRepository(
            ServiceLocator.get(ConfigurationDataSource::class.java)
        )
    }
}
