/*
 * Wraps a fixed InvoiceDetails as a no-argument function that returns the same instance on every
 * call.
 */
package com.quanerex.android.instore.selling.facade.presentation.model

import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceDetails

/**
 * Supply method for [InvoiceDetails] implementation.
 */
internal class InvoiceInterfaceSupplier(private val invoiceInterface: InvoiceDetails) :
    () -> InvoiceDetails {

    override fun invoke(): InvoiceDetails {
        return invoiceInterface
    }
}
