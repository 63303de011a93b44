/*
 * Extends PluginIdentity with a Destination and an enabled flag for that plugin.
 */
package com.mercadopago.selling.pluginframework.domain.model.plugin;

import com.mercadopago.selling.destinations.domain.Destination;

public interface PluginDestinationProvider extends PluginIdentity {
    Destination getDestination();

    boolean isEnabled();
}
