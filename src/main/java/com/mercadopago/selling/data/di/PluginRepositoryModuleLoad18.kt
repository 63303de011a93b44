/*
 * Builds a CardValidationPlugin, exposed as CvvPlugin, from two locator lookups: the
 * SellingDataSource and a ConfigurationDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.cvv.CardValidationPlugin
import com.mercadopago.selling.data.plugin.cvv.CvvPlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad18` : () -> CvvPlugin {
    /**
     * The ConfigurationDataSource lookup is what fills the cvvDataSource parameter. Both casts
     * throw if the locator returns null or another type.
     */
    override fun invoke(): CvvPlugin = CardValidationPlugin(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
            cvvDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource::class.java) as com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource,
    )
}
