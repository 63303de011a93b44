/*
 * Describes the enter-PIN plugin for the plugin framework: it routes to Destination.ENTER_PIN
 * under the id "enter_pin", is marked enabled unconditionally and exposes its business rule as the
 * plugin model.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin

import com.mercadopago.selling.destinations.domain.Destination
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDestinationProvider

class EnterPinPlugin(
    private val businessRule: EnterPinBusinessRule
): PluginDestinationProvider {

    override val destination: Destination = Destination.ENTER_PIN

    override val id = "enter_pin"

    override val isEnabled = true

    override val pluginModel: PluginRepository = businessRule
}
