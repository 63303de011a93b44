/*
 * Declares a plugin entry whose suspending load reports its result as a Boolean.
 */
package com.mercadopago.selling.pluginframework.domain.model

/**
 * Implemented by CardDataValidator.
 */
interface PluginEntry {
    suspend fun loadPlugin(): Boolean
}
