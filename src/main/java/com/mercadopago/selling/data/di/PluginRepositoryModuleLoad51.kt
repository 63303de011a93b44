/*
 * Creates ProcessCardDataSourceImpl for the ProcessCardDataSource type.
 * PluginRepositoryModuleLoad52 builds ProcessCardStoreImpl with the same located SellingDataSource
 * type.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.processcard.ProcessCardDataSource

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad51` : () -> ProcessCardDataSource {
    override fun invoke(): ProcessCardDataSource = com.mercadopago.selling.data.plugin.processcard.ProcessCardDataSourceImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
