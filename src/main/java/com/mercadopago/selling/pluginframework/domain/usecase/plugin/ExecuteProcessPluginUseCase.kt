/*
 * Loads a process plugin and sends its result to one of two suspend callbacks: onSuccess on
 * success, or onError with the failure's Throwable. Exceptions thrown inside the callbacks are not
 * caught here.
 */
package com.mercadopago.selling.pluginframework.domain.usecase.plugin

import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader

class ExecuteProcessPluginUseCase {

    suspend operator fun invoke(
        plugin: PluginLoader,
        onSuccess: suspend () -> Unit,
        onError: suspend (Throwable) -> Unit
    ) {
        plugin.load().fold(
            onSuccess = { onSuccess() },
            onFailure = { error -> onError(error) }
        )
    }
}
