/*
 * Gson model holding a min number and a whitelist that is null when absent.
 */
package com.mercadopago.selling.configuration.data.dto

import com.google.gson.annotations.SerializedName

data class ValueDto(
    @SerializedName("min") val min: Double,
    @SerializedName("whitelist") val whitelist: List<WhitelistDto>?
)
