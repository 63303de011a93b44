/*
 * Maps the JSON reply to a QR order post through Gson's SerializedName keys, carrying the QR
 * payload, its kind and the order identifiers.
 */
package com.mercadopago.selling.qr.data.dto.post

import com.google.gson.annotations.SerializedName

data class PostQrOrderResponse(
    @SerializedName("qr_data")
    val qrData: String,
    @SerializedName("external_reference")
    val externalReference: String?,
    @SerializedName("kind")
    val kind: String,
    @SerializedName("polling_time_interval")
    val pollingTimeInterval: Long,
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("polling_fallback_time_interval")
    val pollingFallbackTimeInterval: Long?,
    @SerializedName("currency_id")
    val currencyId: String?
)
