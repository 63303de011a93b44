/*
 * Registers the extensions timeout as a plugin. The framework receives ExtensionsTimeoutRule as
 * the model that decides whether the plugin loads, and ExecuteTimeOutPluginUseCase as the loader
 * that starts the timer; both come in through the constructor.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout

import com.mercadopago.selling.pluginframework.domain.model.PluginRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.rule.ExtensionsTimeoutRule
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.ExecuteTimeOutPluginUseCase

class ExecuteExtensionsTimeoutPlugin(
    private val businessRule: ExtensionsTimeoutRule,
    private val useCase: ExecuteTimeOutPluginUseCase
) : PluginDetailsProvider {
    override fun getDetails(): PluginLoader = useCase
    override fun getPluginModel(): PluginRepository = businessRule

    companion object {
        /**
         * TimeoutDiModule registers a PluginIdentity with this same id, so the two must stay
         * equal.
         */
        const val ID: String = "execute_extensions_timeout"
    }

    override fun getId(): String {
        return ID
    }
}
