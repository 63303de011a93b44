/*
 * Factory object that builds a new DefaultConfigurationDataSource on each invoke, with no lookups.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.configuration.data.datasource.DefaultConfigurationDataSource

//Module selling configuration
internal object ConfigurationSellingDataModuleLoad1 : () -> DefaultConfigurationDataSource {
    /**
     * Takes nothing from ServiceLocator, so it can run before any other load step.
     */
    override fun invoke(): DefaultConfigurationDataSource {
        return DefaultConfigurationDataSource()
    }
}
