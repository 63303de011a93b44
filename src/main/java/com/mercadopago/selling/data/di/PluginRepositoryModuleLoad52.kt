/*
 * Supplies the ProcessCardStore type with a new ProcessCardStoreImpl. It receives the
 * SellingDataSource resolved from the ServiceLocator whenever invoke runs.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.processcard.ProcessCardStore

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad52` : () -> ProcessCardStore {
    override fun invoke(): ProcessCardStore = com.mercadopago.selling.data.plugin.processcard.ProcessCardStoreImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
