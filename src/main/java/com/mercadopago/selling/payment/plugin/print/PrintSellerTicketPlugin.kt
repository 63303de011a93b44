/*
 * Registers seller-ticket printing with the plugin framework by returning the injected business
 * rule as the plugin model, the automatic-print use case as the loader, and a fixed identifier.
 */
package com.mercadopago.selling.payment.plugin.print

import com.mercadopago.printbuyer.domain.usecase.PrintSellerAutomaticallyUseCase
import com.mercadopago.selling.payment.plugin.print.domain.PrintSellerTicketBusinessRule
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader

class PrintSellerTicketPlugin(
    private val businessRule: PrintSellerTicketBusinessRule,
    private val useCase: PrintSellerAutomaticallyUseCase,
) : PluginDetailsProvider {


    /**
     * Returns the constructor's instance itself, not a new one.
     */
    override fun getPluginModel(): PluginRepository = businessRule

    override fun getDetails(): PluginLoader = useCase

    /**
     * The literal is constant, so every instance reports the same identifier.
     */
    override fun getId(): String = "print_seller_ticket"
}
