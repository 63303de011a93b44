/*
 * Registers signature as an always-enabled plugin, pointing the framework at the SIGNATURE
 * destination under the id "signature".
 */
package com.mercadopago.selling.signature.plugin

import com.mercadopago.selling.destinations.domain.Destination
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDestinationProvider

class SignaturePlugin(private val businessRule: SignatureBusinessRule) : PluginDestinationProvider {

    override fun isEnabled(): Boolean = true

    /**
     * The injected business rule is itself returned as the plugin's repository model.
     */
    override fun getPluginModel(): PluginRepository = businessRule

    override fun getDestination(): Destination = Destination.SIGNATURE

    override fun getId(): String = "signature"
}
