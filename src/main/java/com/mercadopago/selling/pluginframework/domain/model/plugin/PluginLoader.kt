package com.mercadopago.selling.pluginframework.domain.model.plugin

interface PluginLoader {
    /**
     * Suspending, so it must be called from a coroutine. A failed load comes back as a failed
     * Result.
     */
    suspend fun load(): Result<Unit>
}
