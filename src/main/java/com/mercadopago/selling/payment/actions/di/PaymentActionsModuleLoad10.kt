/*
 * Builds a SelectCurrencyPlugin on each invoke, passing it the SelectCurrencyDataSource that
 * ServiceLocator returns at that moment, so the data source must be resolvable before invoke runs.
 */
package com.mercadopago.selling.payment.actions.di

import com.mercadopago.selling.data.plugin.selectcurrency.SelectCurrencyDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.SelectCurrencyPlugin

internal object PaymentActionsModuleLoad10 : () -> SelectCurrencyPlugin {
    override fun invoke(): SelectCurrencyPlugin {
        return SelectCurrencyPlugin(
            ServiceLocator.get(SelectCurrencyDataSource::class.java)
        )
    }
}
