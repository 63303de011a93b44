/*
 * Returns a new EnterPinRepositoryDataImpl behind EnterPinRepositoryData, built from the located
 * SellingDataSource. A null or mistyped lookup result makes the cast throw.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.enterpin.EnterPinRepositoryData

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad54` : () -> EnterPinRepositoryData {
    override fun invoke(): EnterPinRepositoryData = com.mercadopago.selling.data.plugin.enterpin.EnterPinRepositoryDataImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
