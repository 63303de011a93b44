/*
 * Coordinates mapped by Gson, held as Strings, so they serialize as JSON strings.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.dto.request.field

import com.google.gson.annotations.SerializedName

data class CardLocationDtoV2(
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
)
