/*
 * Implements PluginModel as an immutable holder whose constructor stores an
 * ExecuteNavigablePluginUseCase, a CoroutineDispatcher and an enabled flag in public final fields.
 * It declares no behaviour itself.
 */
package com.mercadopago.selling.pluginframework.domain.usecase.plugin;

import com.mercadopago.selling.pluginframework.domain.model.PluginModel;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PluginExecutionUseCase implements PluginModel {
    public final CoroutineDispatcher dispatcher;
    public final boolean enabled;
    public final ExecuteNavigablePluginUseCase useCase;

    public PluginExecutionUseCase(ExecuteNavigablePluginUseCase useCase, CoroutineDispatcher dispatcher, boolean enabled) {
        this.useCase = useCase;
        this.dispatcher = dispatcher;
        this.enabled = enabled;
    }
}
