/*
 * Refund request body with payment id, chosen reason and amount, mapped to snake_case keys by
 * Gson.
 */
package com.mercadopago.android.multiplayer.tracing.dto.refunds

import com.google.gson.annotations.SerializedName

internal data class RequestRefund(
    @SerializedName("payment_id") val paymentId: Long? = 0,
    @SerializedName("reason") val reason: Reason? = Reason(),
    @SerializedName("refund_amount") var amount: Double? = null
)
