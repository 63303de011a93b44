/*
 * Returns a SelectCurrencyPlugin under the SelectCurrencyDataSource type. It is constructed with
 * the SellingDataSource resolved from the ServiceLocator and cast, which throws on a null or
 * mistyped result.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.selectcurrency.SelectCurrencyDataSource

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad58` : () -> SelectCurrencyDataSource {
    override fun invoke(): SelectCurrencyDataSource = com.mercadopago.selling.data.plugin.selectcurrency.SelectCurrencyPlugin(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
