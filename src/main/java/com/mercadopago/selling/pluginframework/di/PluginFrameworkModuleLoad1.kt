/*
 * Builds a LoadPluginsUseCase around the collection of Plugin instances that
 * ServiceLocator.resolveAll returns for the Plugin type.
 */
package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.pluginframework.domain.model.plugin.Plugin
import com.mercadopago.selling.pluginframework.domain.usecase.LoadPluginsUseCase

internal object PluginFrameworkModuleLoad1 : Function0<LoadPluginsUseCase> {
    override fun invoke(): LoadPluginsUseCase {
        // The lookup runs on every invoke, so each call builds a fresh use case.
        val plugins = ServiceLocator.resolveAll(Plugin::class.java)
        return LoadPluginsUseCase(plugins)
    }
}
