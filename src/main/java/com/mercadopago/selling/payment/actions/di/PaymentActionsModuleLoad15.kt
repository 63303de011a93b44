/*
 * Wraps the SelectCurrencyPlugin resolved from ServiceLocator in a SelectCurrencyPluginWrapper and
 * returns it as a Plugin. The same SelectCurrencyPlugin type is also a constructor dependency of
 * CurrencyExchangeTimeoutPlugin.
 */
package com.mercadopago.selling.payment.actions.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.SelectCurrencyPlugin
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.SelectCurrencyPluginWrapper
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin

internal object PaymentActionsModuleLoad15 : () -> Plugin {
    override fun invoke(): Plugin {
        return SelectCurrencyPluginWrapper(
            ServiceLocator.get(SelectCurrencyPlugin::class.java)
        )
    }
}
