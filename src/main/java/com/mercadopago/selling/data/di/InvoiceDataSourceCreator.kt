/*
 * Produces the InvoiceDataSource as an InvoicePluginImpl wired to the located SellingDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.invoice.InvoiceDataSource
import com.mercadopago.selling.data.plugin.invoice.InvoicePluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object InvoiceDataSourceCreator : () -> InvoiceDataSource {
    override fun invoke(): InvoiceDataSource {
        // Each invoke constructs a new InvoicePluginImpl, and callers see only the
        // InvoiceDataSource type.
        return InvoicePluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
