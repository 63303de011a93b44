/*
 * Supplies a new ExtensionsPlugin whose constructor parameter, named dataSource, receives the
 * SellingDataSource resolved from the ServiceLocator.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.extensions.ExtensionsPlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad3` : () -> ExtensionsPlugin {
    override fun invoke(): ExtensionsPlugin = ExtensionsPlugin(
            dataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
