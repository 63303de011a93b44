/*
 * Carries one plugin's configuration as Gson reads it: an id, plus an allowed flag and an untyped
 * whitelist, both nullable.
 */
package com.mercadopago.selling.pluginframework.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PluginConfigurationDto(
    @SerializedName("plugin_id")
    val pluginId: String,
    @SerializedName("allowed")
    val allowed: Boolean?,
    @SerializedName("whitelist")
    val whitelist: List<Any>?
)
