/*
 * Builds InvoiceValidationUseCase with the InvoiceDataSource resolved at once and InvoiceDetails
 * wrapped in lazy. ServiceLocator looks up the details only on the first read, so a missing
 * registration fails then, not here.
 */
package com.mercadopago.selling.payment.plugin.invoice.di

import com.mercadopago.selling.data.plugin.invoice.InvoiceDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceDetails
import com.mercadopago.selling.payment.plugin.invoice.domain.usecase.InvoiceValidationUseCase

internal object InvoiceValidationUseCaseProvider : () -> InvoiceValidationUseCase {
    override fun invoke() = InvoiceValidationUseCase(
        invoiceDetails = lazy { ServiceLocator.resolve(InvoiceDetails::class.java) },
        invoiceDataSource = ServiceLocator.resolve(InvoiceDataSource::class.java)
    )
}
