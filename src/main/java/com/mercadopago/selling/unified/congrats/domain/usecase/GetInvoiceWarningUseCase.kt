/*
 * Holds the invoice model lazily, so it is resolved only on first access.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceModel

internal class GetInvoiceWarningUseCase(
    private val invoiceInterface: Lazy<InvoiceModel>
)
