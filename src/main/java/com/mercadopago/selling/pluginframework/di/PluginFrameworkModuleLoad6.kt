/*
 * Creates a new PluginLoader, which takes no constructor arguments, on every invoke.
 */
package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.pluginframework.domain.usecase.plugin.PluginLoader

internal object PluginFrameworkModuleLoad6 : Function0<PluginLoader> {
    override fun invoke(): PluginLoader {
        return PluginLoader()
    }
}
