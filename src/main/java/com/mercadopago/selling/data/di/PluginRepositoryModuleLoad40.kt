/*
 * Builds a GenericErrorPlugin from two ServiceLocator lookups, the SellingDataSource and the
 * ConfigurationDataSource. This is the same pair that PluginRepositoryModuleLoad39 requests.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.util.genericerror.GenericErrorPlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad40` : () -> GenericErrorPlugin {
    /**
     * Lookups run in argument order, so a failing first cast stops before the configuration
     * lookup.
     */
    override fun invoke(): GenericErrorPlugin = GenericErrorPlugin(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
            configurationDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource::class.java) as com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource,
    )
}
