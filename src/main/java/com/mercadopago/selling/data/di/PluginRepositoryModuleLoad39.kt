/*
 * Builds a DniInstallmentPlugin for the DniPlugin type from the located SellingDataSource and
 * ConfigurationDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.dni.DniInstallmentPlugin
import com.mercadopago.selling.data.plugin.dni.DniPlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad39` : () -> DniPlugin {
    /**
     * Both lookups run inside invoke, in the order written, so the ServiceLocator must be able to
     * supply them whenever this factory is called.
     */
    override fun invoke(): DniPlugin = DniInstallmentPlugin(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
            configurationDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource::class.java) as com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource,
    )
}
