/*
 * Serializes to a JSON object with a single request_action key.
 */
package com.mercadopago.android.multiplayer.tracing.dto.refunds

import com.google.gson.annotations.SerializedName

internal data class ResolveRefund(
    @SerializedName("request_action") val requestAction: String = ""
)
