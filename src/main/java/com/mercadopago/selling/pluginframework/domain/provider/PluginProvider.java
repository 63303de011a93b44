package com.mercadopago.selling.pluginframework.domain.provider;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface PluginProvider {
}
