package com.mercadopago.selling.pluginframework.domain.usecase.plugin

import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs a single plugin use case; its result is discarded.
 */
internal class ExecuteConcurrentPluginUseCaseInvoke2(
    private val useCase: PluginUseCase
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and any exception thrown by execute propagates out of this
     * call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        useCase.execute()
    }
}
