/*
 * Keeps a lazily resolved invoice model; the config use case and client information are plain
 * constructor arguments, not stored properties.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceModel

internal class CongratsInvoiceUseCase(
    viewToggleUseCase: CongratsConfigUseCase,
    clientInformation: ClientInformationSource,
    private val invoiceInterface: Lazy<InvoiceModel>
) {
    companion object
}
