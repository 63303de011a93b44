/*
 * Gson model for a toggle id; the JSON whitelist key maps to whiteList, null if missing.
 */
package com.mercadopago.selling.configuration.data.dto

import com.google.gson.annotations.SerializedName

data class ViewToggleConfigurationDto(
    @SerializedName("id") val id: String,
    @SerializedName("whitelist") val whiteList: List<WhitelistDto>?
)
