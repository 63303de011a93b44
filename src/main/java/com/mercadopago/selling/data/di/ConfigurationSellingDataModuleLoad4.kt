/*
 * Factory that wraps the ConfigurationDataSource from ServiceLocator in a new
 * ConfigurationSourceRepository on each invoke.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.data.configuration.data.repository.ConfigurationSourceRepository
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ConfigurationSellingDataModuleLoad4 : () -> ConfigurationSourceRepository {
    /**
     * The lookup happens at call time, so ConfigurationDataSource must already be resolvable.
     */
    override fun invoke(): ConfigurationSourceRepository {
        return ConfigurationSourceRepository(
            ServiceLocator.get(ConfigurationDataSource::class.java)
        )
    }
}
