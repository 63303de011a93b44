/*
 * Gson model pairing a plugin_id with a whitelist that is null when absent.
 */
package com.mercadopago.selling.configuration.data.dto

import com.google.gson.annotations.SerializedName

data class PluginsConfigurationDto(
    @SerializedName("plugin_id") val pluginId: String,
    @SerializedName("whitelist") val whitelist: List<WhitelistDto>?
)
