/*
 * Declares the invoice validation plugin, which gives the plugin framework its business rule and
 * use case through PluginDetailsProvider and identifies itself by a fixed id string.
 */
package com.mercadopago.selling.payment.plugin.invoice

import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceValidationPluginBusinessRule
import com.mercadopago.selling.payment.plugin.invoice.domain.usecase.InvoiceValidationUseCase
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider

class InvoiceValidationPlugin(
    override val businessRule: InvoiceValidationPluginBusinessRule,
    override val useCase: InvoiceValidationUseCase
) : PluginDetailsProvider {
    override fun getId(): String = "invoice_validation"
}
