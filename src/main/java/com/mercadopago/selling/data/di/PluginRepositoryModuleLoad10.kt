/*
 * Builds an InvoicePlugin, exposed only as an InvoiceDataSource, whose SellingDataSource is
 * fetched from the ServiceLocator at invoke time rather than when the object loads.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.invoice.InvoiceDataSource
import com.mercadopago.selling.data.plugin.invoice.InvoicePlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad10` : () -> InvoiceDataSource {
    override fun invoke(): InvoiceDataSource = InvoicePlugin(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
