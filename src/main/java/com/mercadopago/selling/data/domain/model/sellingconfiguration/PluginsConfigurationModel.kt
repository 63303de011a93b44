/*
 * Pairs a required plugin id with a nullable whitelist.
 */
package com.mercadopago.selling.data.domain.model.sellingconfiguration

data class PluginsConfigurationModel(
    val pluginId: String,
    val whitelist: List<WhitelistModel>?
)
