/*
 * Computes the result for a system id by running systemResultBlock on the injected context, which
 * defaults to Dispatchers.IO. Callers suspend instead of blocking their own thread.
 */
package com.mercadopago.selling.pluginframework.domain.usecase

import com.mercadopago.selling.data.configuration.domain.repository.SystemMapRepository
import com.mercadopago.selling.pluginframework.data.mapper.PluginMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class GetSystemResultUseCase(
    private val mapper: PluginMapper,
    private val identifyDuplicatedPlugins: PluginUseCaseFactory,
    private val ioDispatcherContext: CoroutineContext = Dispatchers.IO,
    private val systemMapRepository: SystemMapRepository
) {
    suspend operator fun invoke(systemId: String) = withContext(ioDispatcherContext) {
        systemResultBlock(systemId)
    }

    companion object
}
