/*
 * Registers the print plugin's pieces in the dependency container, each built by a factory from
 * CongratsDependencyFactory: the printing use case, the checker that gates loading, and a
 * PluginIdentity entry.
 */
package com.mercadopago.selling.unified.congrats.plugin.print.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity
import com.mercadopago.selling.unified.congrats.di.CongratsDependencyFactory
import com.mercadopago.selling.unified.congrats.plugin.print.domain.PrintTicketExtensionsChecker
import com.mercadopago.selling.unified.congrats.plugin.print.domain.usecase.PrinterTicketExtensionsUseCase

class PrintPluginDiModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        // The use case and checker bound here match the two constructor parameters of
        // PrintTicketExtensionsPlugin, which exposes them as its loader and repository.
        container.bindingFor(PrinterTicketExtensionsUseCase::class.java).bindFactory(CongratsDependencyFactory.provideUseCase)
        container.bindingFor(PrintTicketExtensionsChecker::class.java).bindFactory(CongratsDependencyFactory.providePluginValidator)
        container.bindingFor(PluginIdentity::class.java).addFactory(CongratsDependencyFactory.providePluginIdentity)
    }
}
