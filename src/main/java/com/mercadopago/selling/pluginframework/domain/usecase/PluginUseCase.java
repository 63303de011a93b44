package com.mercadopago.selling.pluginframework.domain.usecase;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface PluginUseCase {
}
