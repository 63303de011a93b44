/*
 * Creates a new PluginRegistry, which takes no constructor arguments, on every invoke.
 */
package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.pluginframework.domain.usecase.plugin.PluginRegistry

internal object PluginFrameworkModuleLoad7 : Function0<PluginRegistry> {
    override fun invoke(): PluginRegistry {
        return PluginRegistry()
    }
}
