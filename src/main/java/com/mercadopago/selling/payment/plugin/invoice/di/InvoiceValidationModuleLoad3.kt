/*
 * Assembles the InvoicePlugin from an InvoiceValidator and an InvoiceValidationUseCase pulled from
 * the locator.
 */
package com.mercadopago.selling.payment.plugin.invoice.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.invoice.InvoicePlugin
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceValidator
import com.mercadopago.selling.payment.plugin.invoice.domain.usecase.InvoiceValidationUseCase
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin

internal object InvoiceValidationModuleLoad3 : Function0<Plugin> {
    /**
     * The declared return type is Plugin, so callers see only the plugin interface and not the
     * InvoicePlugin class.
     */
    override fun invoke(): Plugin {
        return InvoicePlugin(ServiceLocator.instance.get(InvoiceValidator::class.java), ServiceLocator.instance.get(InvoiceValidationUseCase::class.java))
    }
}
