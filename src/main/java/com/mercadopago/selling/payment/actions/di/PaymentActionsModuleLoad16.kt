/*
 * Builds the currency exchange timeout Plugin by wrapping a CurrencyExchangeTimeoutPlugin together
 * with a CurrencyExchangeTimeoutUseCase, both resolved from ServiceLocator.
 */
package com.mercadopago.selling.payment.actions.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.currencyexchangetimeout.CurrencyExchangeTimeoutPlugin
import com.mercadopago.selling.payment.actions.plugin.currencyexchangetimeout.CurrencyExchangeTimeoutPluginWrapper
import com.mercadopago.selling.payment.actions.plugin.currencyexchangetimeout.domain.usecase.CurrencyExchangeTimeoutUseCase
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin

internal object PaymentActionsModuleLoad16 : () -> Plugin {
    override fun invoke(): Plugin {
        // Arguments follow the wrapper constructor, plugin first and use case second. This
        // package's factories for them are PaymentActionsModuleLoad11 and
        // PaymentActionsModuleLoad12.
        return CurrencyExchangeTimeoutPluginWrapper(
            ServiceLocator.get(CurrencyExchangeTimeoutPlugin::class.java),
            ServiceLocator.get(CurrencyExchangeTimeoutUseCase::class.java)
        )
    }
}
