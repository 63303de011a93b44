/*
 * Extends PluginIdentity with getDetails, which returns a PluginLoader.
 */
package com.mercadopago.selling.pluginframework.domain.model.plugin;

public interface PluginDetailsProvider extends PluginIdentity {
    PluginLoader getDetails();
}
