/*
 * One navigation destination reached from an output state; only destination and needsAnimation are
 * declared non-null, while deeplink, replace and whitelist may be absent.
 */
package com.mercadopago.selling.configuration.data.dto

import com.google.gson.annotations.SerializedName

data class DestinationDto(
    @SerializedName("deeplink")
    val deeplink: Boolean?,
    @SerializedName("destination")
    val destination: String,
    @SerializedName("replace")
    val replace: Boolean?,
    @SerializedName("whitelist")
    val whitelist: List<WhitelistDto>?,
    @SerializedName("needs_animation")
    val needsAnimation: Boolean
)
