/*
 * Supplies the SelectBankDataSource type with a new SelectBankPluginImpl. Its SellingDataSource is
 * resolved from the ServiceLocator at invoke time, and a null or mistyped lookup makes the cast
 * throw.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.selectbank.SelectBankPluginImpl
import com.mercadopago.selling.data.plugin.selectbank.SelectBankDataSource
import com.mercadopago.selling.data.plugin.selectbank.SelectBankPlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad42` : () -> SelectBankDataSource {
    override fun invoke(): SelectBankDataSource = SelectBankPluginImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
