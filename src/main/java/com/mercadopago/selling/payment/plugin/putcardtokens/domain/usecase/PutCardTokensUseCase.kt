/*
 * Runs the put-card-tokens step as a plugin loader. It reads the plugin's feature data, sends it
 * through the repository, and wraps the whole attempt in a Result that invoke returns.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.domain.usecase

import com.mercadopago.selling.data.plugin.putcardtokens.PutCardTokensPlugin
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.Success
import com.mercadopago.selling.payment.plugin.putcardtokens.domain.repository.PutCardTokensRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader

class PutCardTokensUseCase(
    private val putCardTokensRepository: PutCardTokensRepository,
    private val putCardTokensPluginRepository: PutCardTokensPlugin,
) : PluginLoader {
    override suspend fun invoke() = runCatching {
        // getOrThrow rethrows a feature-data failure inside runCatching, so the repository is
        // never called and invoke returns a failed Result.
        val input = putCardTokensPluginRepository.featureData.getOrThrow()
        // Either outcome counts as done; only a thrown exception fails the result
        when (putCardTokensRepository.putCardTokens(input)) {
            is Success -> Unit
            is ApiExceptionWrapper -> Unit
        }
    }
}
