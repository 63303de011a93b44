/*
 * Pairs a plugin id with a flag marking whether that plugin is allowed.
 */
package com.mercadopago.selling.pluginframework.domain.model.plugin

data class PluginConfiguration(
    val pluginId: String,
    val allowed: Boolean,
)
