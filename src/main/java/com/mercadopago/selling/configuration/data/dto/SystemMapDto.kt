/*
 * Gson model linking one system string to the list of strings under plugins.
 */
package com.mercadopago.selling.configuration.data.dto

import com.google.gson.annotations.SerializedName

data class SystemMapDto(
    @SerializedName("plugins") val plugins: List<String>,
    @SerializedName("system") val system: String
)
