/*
 * Gson-mapped tracking data grouping the location, integration and device objects with flow and
 * cart ID strings.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.dto.request.field

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any of them may be absent.
 */
data class CardTrackingDtoV2(
    @SerializedName("location")
    val location: CardLocationDtoV2?,
    @SerializedName("integration")
    val integration: CardIntegrationDtoV2?,
    @SerializedName("device")
    val device: CardDeviceDtoV2?,
    @SerializedName("flow")
    val flow: String?,
    @SerializedName("cart_id")
    val cartId: String?
)
