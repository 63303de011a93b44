/*
 * Registers bank selection as an always-enabled plugin with id select_bank that routes to the
 * SELECT_BANK destination. Whether the screen actually shows is left to the business rule, which
 * is exposed as pluginModel.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank

import com.mercadopago.selling.destinations.domain.Destination
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDestinationProvider

class SelectBankPlugin(
    private val businessRule: SelectBankBusinessRule
) : PluginDestinationProvider {
    override val id: String = "select_bank"
    override val isEnabled: Boolean = true
    override val pluginModel: PluginRepository = businessRule
    override val destination: Destination = Destination.SELECT_BANK
}
