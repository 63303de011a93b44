/*
 * Carries a payment id and request action, read from snake_case JSON by Gson.
 */
package com.mercadopago.android.multiplayer.tracing.dto.account

import com.google.gson.annotations.SerializedName

data class ResolveAccount(
    @SerializedName("payment_id") val paymentId: Long = 0,
    @SerializedName("request_action") val requestAction: String = ""
)
