/*
 * Supplies CurrencyExchangeTimeoutDataSource with a new CurrencyExchangeTimeoutPlugin. It is wired
 * to the SellingDataSource fetched from the ServiceLocator at invoke time rather than when this
 * object loads.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.currencyexchangetimeout.CurrencyExchangeTimeoutDataSource

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad59` : () -> CurrencyExchangeTimeoutDataSource {
    override fun invoke(): CurrencyExchangeTimeoutDataSource = com.mercadopago.selling.data.plugin.currencyexchangetimeout.CurrencyExchangeTimeoutPlugin(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
