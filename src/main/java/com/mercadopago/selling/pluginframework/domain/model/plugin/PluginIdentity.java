/*
 * Gives a plugin a String id and a PluginRepository, returned by getPluginModel.
 */
package com.mercadopago.selling.pluginframework.domain.model.plugin;

import com.mercadopago.selling.pluginframework.domain.model.PluginRepository;

public interface PluginIdentity {
    PluginRepository getPluginModel();

    String getId();
}
