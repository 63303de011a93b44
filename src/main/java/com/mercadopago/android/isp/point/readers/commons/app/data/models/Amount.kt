/*
 * Holds minimum and maximum amount limits for point and QR payments, which Gson fills from
 * hyphenated JSON keys; any missing key stays 0.0.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.models

import com.google.gson.annotations.SerializedName

data class Amount(
    @SerializedName("max-amount-for-point") val maxAmountForPoint: Double = 0.0,
    @SerializedName("max-amount-for-qr") val maxAmountForQr: Double = 0.0,
    @SerializedName("min-amount-for-point") val minAmountForPoint: Double = 0.0,
    @SerializedName("min-amount-for-qr") val minAmountForQr: Double = 0.0
)
