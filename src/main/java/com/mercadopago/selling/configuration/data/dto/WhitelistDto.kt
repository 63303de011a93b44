/*
 * Gson model of one whitelist entry: sites and devices lists plus client, os and operation_mode
 * strings, each of which may be null.
 */
package com.mercadopago.selling.configuration.data.dto

import com.google.gson.annotations.SerializedName

data class WhitelistDto(
    @SerializedName("sites") val sites: List<String>?,
    @SerializedName("devices") val devices: List<String>?,
    @SerializedName("client") val client: String?,
    @SerializedName("os") val os: String?,
    @SerializedName("operation_mode") val operationMode: String?
)
