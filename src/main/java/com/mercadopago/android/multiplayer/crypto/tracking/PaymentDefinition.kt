/*
 * Holds one payment's id, status, status detail, paid amount and payment method. Gson maps each
 * field to a snake_case JSON key, and only paidAmount is nullable.
 */
package com.mercadopago.android.multiplayer.crypto.tracking

import com.google.gson.annotations.SerializedName

internal data class PaymentDefinition(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("status_detail")
    val statusDetail: String,
    @SerializedName("paid_amount")
    val paidAmount: Double? = 0.0,
    @SerializedName("payment_method")
    val paymentMethod: String
)
