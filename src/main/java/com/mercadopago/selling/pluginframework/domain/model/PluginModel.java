/*
 * Declares PluginModel, an empty interface with no methods of its own.
 */
package com.mercadopago.selling.pluginframework.domain.model;

public interface PluginModel {
}
