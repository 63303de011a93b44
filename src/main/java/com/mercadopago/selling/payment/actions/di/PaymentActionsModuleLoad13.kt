/*
 * Wraps the SelectInstallmentsContract that ServiceLocator returns in a
 * SelectInstallmentsPluginWrapper and exposes it as a generic Plugin.
 */
package com.mercadopago.selling.payment.actions.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.SelectInstallmentsContract
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.SelectInstallmentsPluginWrapper
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin

internal object PaymentActionsModuleLoad13 : () -> Plugin {
    override fun invoke(): Plugin {
        // The concrete contract type is not chosen here. PaymentActionsModuleLoad8 in this package
        // is a factory that picks it by site and platform.
        return SelectInstallmentsPluginWrapper(
            ServiceLocator.get(
                SelectInstallmentsContract::class.java
            )
        )
    }
}
