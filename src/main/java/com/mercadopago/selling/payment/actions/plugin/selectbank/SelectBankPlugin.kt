/*
 * Registers the select-bank step as an always-enabled plugin with id select_bank that leads to the
 * SELECT_BANK destination. Whether the step applies is left to the business rule returned as its
 * plugin model.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank

import com.mercadopago.selling.destinations.domain.Destination
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDestinationProvider

class SelectBankPlugin(
    private val businessRule: SelectBankBusinessRule
) : PluginDestinationProvider {
    override fun getId(): String = "select_bank"
    override fun isEnabled(): Boolean = true
    override fun getPluginModel(): PluginRepository = businessRule
    override fun getDestination(): Destination = Destination.SELECT_BANK
}
