/*
 * Exposes the signature step to the plugin framework: always enabled, identified as "signature",
 * routed to Destination.SIGNATURE, with SignatureBusinessRule as the model.
 */
package com.mercadopago.selling.signature.plugin

import com.mercadopago.selling.destinations.domain.Destination
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDestinationProvider

class SignaturePlugin(private val businessRule: SignatureBusinessRule) : PluginDestinationProvider {

    override val isEnabled: Boolean
        get() = true

    /**
     * Returns the injected rule itself, so loadPlugin on this model runs SignatureBusinessRule's
     * check.
     */
    override val pluginModel: PluginRepository
        get() = businessRule

    override val destination: Destination = Destination.SIGNATURE

    override val id: String
        get() = "signature"
}
