/*
 * Produces the invoice validation plugin from the input and use case resolved from ServiceLocator,
 * input first and then use case. The declared return type is Plugin, so callers receive the
 * framework interface rather than InvoiceValidationPlugin.
 */
package com.mercadopago.selling.payment.plugin.invoice.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.invoice.InvoiceValidationPlugin
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceValidationInput
import com.mercadopago.selling.payment.plugin.invoice.domain.usecase.InvoiceValidationUseCase
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin

internal object InvoiceValidationPluginProvider : () -> Plugin {
    override fun invoke(): Plugin = InvoiceValidationPlugin(
        invoiceValidationInput = ServiceLocator.resolve(InvoiceValidationInput::class.java),
        invoiceValidationUseCase = ServiceLocator.resolve(InvoiceValidationUseCase::class.java)
    )
}
