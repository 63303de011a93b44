/*
 * Supplies SelectBankDataSource by constructing a SelectBankPluginImpl around the
 * SellingDataSource from ServiceLocator.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.selectbank.SelectBankDataSource
import com.mercadopago.selling.data.plugin.selectbank.SelectBankPluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object SelectBankDataSourceCreator : () -> SelectBankDataSource {
    override fun invoke(): SelectBankDataSource {
        // The plugin class is exposed under the data-source type, so consumers stay independent of
        // SelectBankPluginImpl.
        return SelectBankPluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
