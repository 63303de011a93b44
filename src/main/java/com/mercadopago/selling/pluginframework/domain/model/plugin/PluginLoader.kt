package com.mercadopago.selling.pluginframework.domain.model.plugin

interface PluginLoader {
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun load()
}
