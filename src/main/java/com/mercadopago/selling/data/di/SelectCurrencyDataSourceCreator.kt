/*
 * Produces the SelectCurrencyDataSource as a SelectCurrencyPluginImpl over the located
 * SellingDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.selectcurrency.SelectCurrencyDataSource
import com.mercadopago.selling.data.plugin.selectcurrency.SelectCurrencyPluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object SelectCurrencyDataSourceCreator : () -> SelectCurrencyDataSource {
    override fun invoke(): SelectCurrencyDataSource {
        // Only the SelectCurrencyDataSource type reaches callers, and the SellingDataSource lookup
        // happens each time invoke runs.
        return SelectCurrencyPluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
