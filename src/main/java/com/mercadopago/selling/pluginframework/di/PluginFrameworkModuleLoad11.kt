package com.mercadopago.selling.pluginframework.di

import com.mercadopago.selling.pluginframework.PluginScope
import kotlinx.coroutines.r0

internal object PluginFrameworkModuleLoad11 : Function0<PluginScope> {
    override fun invoke(): PluginScope {
        // Each call builds a new PluginScope around r0.a.
        val dispatcher = r0.a
        return PluginScope(dispatcher)
    }
}
