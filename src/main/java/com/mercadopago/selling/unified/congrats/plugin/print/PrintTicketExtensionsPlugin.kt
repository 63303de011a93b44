/*
 * Exposes the ticket-printing feature to the plugin framework under the id
 * "print_ticket_extensions". The checker acts as the repository that decides whether the plugin
 * loads, and the use case acts as the loader that does the printing; both arrive through the
 * constructor and are handed over unchanged.
 */
package com.mercadopago.selling.unified.congrats.plugin.print

import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.unified.congrats.plugin.print.domain.PrintTicketExtensionsChecker
import com.mercadopago.selling.unified.congrats.plugin.print.domain.usecase.PrinterTicketExtensionsUseCase

class PrintTicketExtensionsPlugin(
    val ticketExtensions: PrintTicketExtensionsChecker?,
    val useCase: PrinterTicketExtensionsUseCase
) : PluginDetailsProvider {

    override fun getId(): String = "print_ticket_extensions"

    /**
     * A null checker is passed through as a null repository.
     */
    override val pluginRepository: PluginRepository? = ticketExtensions

    override fun getDetails(): PluginLoader = useCase
}
