package com.mercadopago.selling.pluginframework;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface PluginFramework {
}
