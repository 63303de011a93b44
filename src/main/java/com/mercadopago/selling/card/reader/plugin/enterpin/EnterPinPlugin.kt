/*
 * Plugin that routes to the ENTER_PIN destination under the id "enter_pin" and always reports
 * itself enabled.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin

import com.mercadopago.selling.destinations.domain.Destination
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDestinationProvider

class EnterPinPlugin(
    private val businessRule: EnterPinBusinessRule
): PluginDestinationProvider {

    override fun getDestination(): Destination = Destination.ENTER_PIN

    override fun getId() = "enter_pin"

    override fun isEnabled() = true

    /**
     * The business rule's loadPlugin flag is what decides loading, since isEnabled never does.
     */
    override fun getPluginModel(): PluginRepository = businessRule
}
