/*
 * Creates a new PluginScope backed by Dispatchers.Default, the shared coroutine pool for CPU-bound
 * work, on every invoke.
 */
package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.pluginframework.PluginScope
import kotlinx.coroutines.Dispatchers

internal object PluginFrameworkModuleLoad11 : Function0<PluginScope> {
    override fun invoke(): PluginScope {
        val dispatcher = Dispatchers.Default
        return PluginScope(dispatcher)
    }
}
