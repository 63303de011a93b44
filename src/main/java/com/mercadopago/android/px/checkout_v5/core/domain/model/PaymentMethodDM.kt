/*
 * One payment method mapped from JSON by Gson; card id, bin and issuer may be null, while id, type
 * and amount are required.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class PaymentMethodDM(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("card_id")
    val cardId: String?,
    @SerializedName("bin")
    val bin: String?,
    @SerializedName("issuer")
    val issuer: String?
) : Serializable
