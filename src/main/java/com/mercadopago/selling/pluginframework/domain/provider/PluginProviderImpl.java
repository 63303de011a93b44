/*
 * Implements PluginProvider with one public mutable PluginIdentity field, plugin, which starts
 * null.
 */
package com.mercadopago.selling.pluginframework.domain.provider;

import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity;

public final class PluginProviderImpl implements PluginProvider {
    public PluginIdentity plugin;
}
