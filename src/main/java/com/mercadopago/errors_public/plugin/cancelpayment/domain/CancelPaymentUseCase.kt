/*
 * Runs the cancel flow by fetching the feature data from the repository and passing it to the
 * error listener's onCancel. A failed fetch or a throwing listener both end up as a failed Result.
 */
package com.mercadopago.errors_public.plugin.cancelpayment.domain

import com.mercadopago.errors_public.listeners.ErrorListener
import com.mercadopago.selling.data.plugin.cancelpayment.CancelPaymentPluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader

class CancelPaymentUseCase(
    val pluginRepository: CancelPaymentPluginRepository,
    private val extensionsListener: Lazy<ErrorListener>
) : PluginLoader {

    override suspend fun load(): Result<Unit> = runCatching {
        val input = pluginRepository.getFeatureData().getOrThrow()

        extensionsListener.value.onCancel(input)
    }
}
