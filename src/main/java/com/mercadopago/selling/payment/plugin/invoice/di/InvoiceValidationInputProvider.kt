/*
 * Builds an InvoiceValidationInput that holds the ReversePaymentService resolved from
 * ServiceLocator on each invoke. The service must be registered before this provider runs.
 */
package com.mercadopago.selling.payment.plugin.invoice.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceValidationInput
import com.mercadopago.selling.payment.plugin.reverse.ReversePaymentService

internal object InvoiceValidationInputProvider : () -> InvoiceValidationInput {
    override fun invoke() = InvoiceValidationInput(
        sellingReversePaymentService = ServiceLocator.resolve(ReversePaymentService::class.java)
    )
}
