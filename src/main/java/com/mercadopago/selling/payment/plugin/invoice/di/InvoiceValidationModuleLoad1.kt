/*
 * Builds an InvoiceValidator around the ReversePaymentPlugin instance resolved from the service
 * locator when invoke runs.
 */
package com.mercadopago.selling.payment.plugin.invoice.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceValidator
import com.mercadopago.selling.payment.plugin.reverse.ReversePaymentPlugin

internal object InvoiceValidationModuleLoad1 : Function0<InvoiceValidator> {
    override fun invoke(): InvoiceValidator {
        return InvoiceValidator(ServiceLocator.instance.get(ReversePaymentPlugin::class.java))
    }
}
