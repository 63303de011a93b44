/*
 * Starts one plugin. If its model asks not to load, it finishes at once; otherwise the start is
 * tracked with a type label and the plugin goes to either the process runner or the navigation
 * runner. onFinished is passed through, so the chosen runner decides when the plugin is done, and
 * only process plugins receive onReducedValue.
 */
package com.mercadopago.selling.pluginframework.domain.usecase

import com.mercadopago.selling.pluginframework.MediatorScope
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDestinationProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginDetailsProvider
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity
import com.mercadopago.selling.pluginframework.domain.usecase.plugin.ExecuteNavigablePluginUseCase
import com.mercadopago.selling.pluginframework.domain.usecase.plugin.ExecuteProcessPluginUseCase
import com.mercadopago.selling.pluginframework.domain.usecase.plugin.PluginLoaderUseCase

class ExecutePluginUseCase(
    private val executeProcessPlugin: ExecuteProcessPluginUseCase,
    private val executeNavigablePlugin: ExecuteNavigablePluginUseCase,
    executeConcurrentPlugin: PluginLoaderUseCase,
    private val trackStartPlugin: TrackPluginStartUseCase
) {
    suspend operator fun invoke(
        scope: MediatorScope,
        plugin: PluginIdentity,
        onFinished: suspend () -> Unit,
        onReducedValue: (Result, Intent?) -> Unit
    ) {
        // Branch order matters: the skip check runs first, and a plugin that is both a details and
        // a destination provider takes the process branch. A plugin that is neither runs nothing,
        // and onFinished is not called here.
        when {
            needsSkip(plugin) -> {
                onFinished()
            }

            plugin is PluginDetailsProvider -> {
                trackStartPlugin.trackPluginStart(plugin.id, "process")
                executeProcessPlugin.execute(plugin.details, onFinished, onReducedValue)
            }

            plugin is PluginDestinationProvider -> {
                trackStartPlugin.trackPluginStart(plugin.id, "navigable")
                executeNavigablePlugin.navigateToPlugin(
                    plugin.destination,
                    onFinished,
                    plugin.isEnabled
                )
            }
        }
    }

    // A plugin is skipped only when its model exists and reports that it should not load.
    private suspend fun needsSkip(plugin: PluginIdentity): Boolean {
        val pluginModel = plugin.pluginModel
        val shouldExecuteNormal = pluginModel?.loadPlugin()
        // A null model gives null and is not skipped; loadPlugin() returning false becomes true
        // and skips.
        return shouldExecuteNormal?.not() == true
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
