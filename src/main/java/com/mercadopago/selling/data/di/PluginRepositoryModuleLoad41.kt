/*
 * Returns an InstallmentsPlugin2 under the InstallmentsDataSource type, built around the located
 * SellingDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.installments.InstallmentsPlugin2
import com.mercadopago.selling.data.plugin.installments.InstallmentsDataSource
import com.mercadopago.selling.data.plugin.installments.InstallmentsPlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad41` : () -> InstallmentsDataSource {
    /**
     * The SellingDataSource is fetched when invoke runs, not when the object is first loaded.
     */
    override fun invoke(): InstallmentsDataSource = InstallmentsPlugin2(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
