/*
 * Runs plugins one after another by recursing through completion callbacks: each plugin's
 * onFinished re-enters invoke with the same shared iterator, so the next plugin starts only when
 * the previous one reports done. While a plugin runs, the provider exposes it as the current one.
 * After the last plugin the provider is cleared and the caller's onFinished fires.
 */
package com.mercadopago.selling.pluginframework.domain.usecase

import com.mercadopago.selling.pluginframework.MediatorScope
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity
import com.mercadopago.selling.pluginframework.domain.provider.PluginProvider
import com.mercadopago.selling.pluginframework.domain.provider.PluginProviderImpl

class ExecutePluginsListUseCase(
    private val executePlugin: ExecutePluginUseCase,
    private val currentPluginProvider: PluginProvider
) {
    suspend operator fun invoke(
        scope: MediatorScope,
        pluginList: Iterator<PluginIdentity>,
        onFinished: suspend () -> Unit,
        onReducedValue: (Result, Intent?) -> Unit
    ) {
        if (pluginList.hasNext()) {
            val plugin = pluginList.next()
            // The cast makes the plugin property settable; a provider of any other type throws
            // ClassCastException.
            currentPluginProvider as PluginProviderImpl
            currentPluginProvider.plugin = plugin
            executePlugin(
                scope = scope,
                plugin = plugin,
                // Continue with the next plugin once the current one finishes.
                onFinished = { invoke(scope, pluginList, onFinished, onReducedValue) },
                onReducedValue = onReducedValue,
            )
        } else {
            currentPluginProvider as PluginProviderImpl
            currentPluginProvider.plugin = null
            onFinished()
        }
    }
}
