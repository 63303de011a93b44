/*
 * Carries the snake_case JSON fields of a transfer: the intent id, the collector, an optional
 * amount, an optional product id and reauth data. Reauth is the only field that can be reassigned
 * after construction.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.ReauthData
import java.math.BigDecimal

data class TransferData(
    @SerializedName("transaction_intent_id")
    val transactionIntentId: String,
    @SerializedName("collector")
    val collector: Collector,
    @SerializedName("reauth")
    var reauth: ReauthData? = null,
    @SerializedName("transaction_amount")
    val transactionAmount: BigDecimal?,
    @SerializedName("product_id")
    val productId: String? = null
)
