/*
 * Wraps a nullable list of plugin configurations in a single-field holder.
 */
package com.mercadopago.selling.data.domain.model.sellingconfiguration

data class PluginInput (
    val pluginConfigs: List<PluginsConfigurationModel>?
)
