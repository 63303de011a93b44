/*
 * Declares PluginLoaderUseCase, an empty final class with no fields or methods.
 */
package com.mercadopago.selling.pluginframework.domain.usecase.plugin;

public final class PluginLoaderUseCase {
}
