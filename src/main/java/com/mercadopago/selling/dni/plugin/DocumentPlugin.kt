/*
 * Exposes the document step as an always-enabled plugin for the DOCUMENT destination under id
 * "document".
 */
package com.mercadopago.selling.dni.plugin

import com.mercadopago.selling.destinations.domain.Destination
import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDestinationProvider

class DocumentPlugin(
    private val businessRule: DocumentPluginBusinessRule,
) : PluginDestinationProvider {
    override fun isEnabled() = true

    override fun getDestination() = Destination.DOCUMENT

    /**
     * The business rule doubles as the plugin model, so it decides whether the step runs.
     */
    override fun getPluginModel(): PluginRepository {
        return businessRule
    }

    override fun getId(): String {
        return "document"
    }
}
