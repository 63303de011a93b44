/*
 * Decides whether the timeout plugin loads: only a positive timeout does, and a null repository,
 * model or timeout counts as zero.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.domain.rule

import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeoutData
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeoutDataImpl

class ExtensionsTimeoutRule internal constructor(
    private val repository: TimeoutData?
) : PluginRepository {
    override suspend fun loadPlugin(): Boolean {
        // For example, 30 seconds loads the plugin, while 0 does not.
        val timeOutInSeconds =
            (repository as TimeoutDataImpl?)?.timeoutModel?.timeOutInSeconds ?: 0L
        return timeOutInSeconds.toLong() > 0L
    }

    companion object
}
