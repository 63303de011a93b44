/*
 * Registers the invoice validation plugin and its two parts in the dependency container. The
 * business rule and the use case are bound with singleton, and the plugin is bound with factory.
 * When the plugin is built, its inject() calls resolve through those two bindings. The use case
 * gets its InvoiceModel as a Lazy, and that value is only read inside the use case's invoke.
 */
package com.mercadopago.selling.payment.plugin.invoice.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.plugin.invoice.InvoiceValidationPlugin
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceValidationPluginBusinessRule
import com.mercadopago.selling.payment.plugin.invoice.domain.usecase.InvoiceValidationUseCase
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity

class InvoiceValidationPluginModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(InvoiceValidationPluginBusinessRule::class.java).singleton {
            InvoiceValidationPluginBusinessRule(
                reverseBusinessRule = container.inject()
            )
        }

        container.bindingFor(InvoiceValidationUseCase::class.java).singleton {
            InvoiceValidationUseCase(
                invoiceInterface = container.lazyInject(),
                invoiceRepository = container.inject()
            )
        }

        // The plugin is bound under the PluginIdentity key rather than its own class, so it is
        // looked up through that type.
        container.bindingFor(PluginIdentity::class.java).factory {
            InvoiceValidationPlugin(
                businessRule = container.inject(),
                useCase = container.inject()
            )
        }
    }
}
