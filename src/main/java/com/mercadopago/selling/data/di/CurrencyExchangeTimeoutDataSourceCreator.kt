/*
 * Produces the CurrencyExchangeTimeoutDataSource by constructing a
 * CurrencyExchangeTimeoutPluginImpl over the located SellingDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.currencyexchangetimeout.CurrencyExchangeTimeoutDataSource
import com.mercadopago.selling.data.plugin.currencyexchangetimeout.CurrencyExchangeTimeoutPluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CurrencyExchangeTimeoutDataSourceCreator : () -> CurrencyExchangeTimeoutDataSource {
    override fun invoke(): CurrencyExchangeTimeoutDataSource {
        // The plugin class is returned under the data-source type, so consumers depend only on
        // CurrencyExchangeTimeoutDataSource and not on the implementation.
        return CurrencyExchangeTimeoutPluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
