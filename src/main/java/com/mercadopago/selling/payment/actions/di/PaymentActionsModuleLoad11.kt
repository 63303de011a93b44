/*
 * Builds a CurrencyExchangeTimeoutPlugin from two ServiceLocator lookups, the SelectCurrencyPlugin
 * and the CurrencyExchangeTimeoutDataSource.
 */
package com.mercadopago.selling.payment.actions.di

import com.mercadopago.selling.data.plugin.currencyexchangetimeout.CurrencyExchangeTimeoutDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.currencyexchangetimeout.CurrencyExchangeTimeoutPlugin
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.SelectCurrencyPlugin

internal object PaymentActionsModuleLoad11 : () -> CurrencyExchangeTimeoutPlugin {
    override fun invoke(): CurrencyExchangeTimeoutPlugin {
        // Both lookups run on each invoke, in constructor parameter order. This package's factory
        // for SelectCurrencyPlugin is PaymentActionsModuleLoad10.
        return CurrencyExchangeTimeoutPlugin(
            ServiceLocator.get(SelectCurrencyPlugin::class.java),
            ServiceLocator.get(CurrencyExchangeTimeoutDataSource::class.java)
        )
    }
}
