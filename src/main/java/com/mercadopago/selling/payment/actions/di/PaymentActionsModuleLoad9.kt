/*
 * Builds a SelectBankPlugin from the SelectBankDataSource resolved from ServiceLocator on each
 * invoke. PaymentActionsModuleLoad14 wraps this plugin type for the plugin framework.
 */
package com.mercadopago.selling.payment.actions.di

import com.mercadopago.selling.data.plugin.selectbank.SelectBankDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectbank.SelectBankPlugin

internal object PaymentActionsModuleLoad9 : () -> SelectBankPlugin {
    override fun invoke(): SelectBankPlugin {
        return SelectBankPlugin(ServiceLocator.get(SelectBankDataSource::class.java))
    }
}
