/*
 * Describes the dynamic financing plugin by a fixed id and destination, and exposes the business
 * rule that decides whether it runs.
 */
package com.mercadopago.selling.dynamicfinancing.plugin

import com.mercadopago.selling.destinations.domain.Destination
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDestinationProvider

internal class DynamicFinancingPlugin(
    override val businessRule: DynamicFinancingPluginBusinessRule,
) : PluginDestinationProvider {
    override fun getId(): String {
        return "dynamic_financing"
    }

    /**
     * Returns true in every case, so the conditions specific to this plugin sit in its business
     * rule.
     */
    override fun isEnabled(): Boolean = true

    override fun getDestination(): Destination {
        return Destination.DYNAMIC_FINANCING
    }
}
