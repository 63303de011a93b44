/*
 * Supplies the InstallmentsDataSource by constructing an InstallmentsPluginImpl over the
 * SellingDataSource from ServiceLocator.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.installments.InstallmentsDataSource
import com.mercadopago.selling.data.plugin.installments.InstallmentsPluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object InstallmentsDataSourceCreator : () -> InstallmentsDataSource {
    override fun invoke(): InstallmentsDataSource {
        // The plugin class is returned under the data-source type, so consumers depend only on
        // InstallmentsDataSource.
        return InstallmentsPluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
