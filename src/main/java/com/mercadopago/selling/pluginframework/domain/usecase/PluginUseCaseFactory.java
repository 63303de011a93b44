package com.mercadopago.selling.pluginframework.domain.usecase;

/**
 * Has no fields or methods of its own.
 */
public final class PluginUseCaseFactory {
}
