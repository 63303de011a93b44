/*
 * Links one system id, read from the "system" key, to the list of plugin ids assigned to it.
 */
package com.mercadopago.selling.pluginframework.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SystemMapDto(
    @SerializedName("system")
    val systemId: String,
    @SerializedName("plugins")
    val plugins: List<String>
)
