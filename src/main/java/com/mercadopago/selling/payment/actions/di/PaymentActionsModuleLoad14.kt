/*
 * Wraps the SelectBankPlugin resolved from ServiceLocator in a SelectBankPluginWrapper and returns
 * it typed as the framework's Plugin, so callers never see the concrete plugin type.
 */
package com.mercadopago.selling.payment.actions.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectbank.SelectBankPlugin
import com.mercadopago.selling.payment.actions.plugin.selectbank.SelectBankPluginWrapper
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin

internal object PaymentActionsModuleLoad14 : () -> Plugin {
    override fun invoke(): Plugin {
        return SelectBankPluginWrapper(
            ServiceLocator.get(SelectBankPlugin::class.java)
        )
    }
}
