/*
 * Creates an EnterPinDataSourceImpl for the EnterPinDataSource type. It is wired to the
 * SellingDataSource looked up in the ServiceLocator at invoke time.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.enterpin.EnterPinDataSource

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad53` : () -> EnterPinDataSource {
    override fun invoke(): EnterPinDataSource = com.mercadopago.selling.data.plugin.enterpin.EnterPinDataSourceImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
