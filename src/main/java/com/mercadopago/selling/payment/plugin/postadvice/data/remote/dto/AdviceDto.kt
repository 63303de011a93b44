/*
 * Request body for the advice POST, in which Gson writes each property under the snake_case key
 * given in its SerializedName annotation, and only paymentId and integratorMode are non-nullable.
 */
package com.mercadopago.selling.payment.plugin.postadvice.data.remote.dto

import com.google.gson.annotations.SerializedName

data class AdviceDto(
    @SerializedName("payment_id")
    val paymentId: Long,

    @SerializedName("transaction_id")
    val transactionId: String?,

    @SerializedName("isr")
    val isr: String?,

    @SerializedName("icc")
    val icc: String?,

    @SerializedName("integrator_mode")
    val integratorMode: Boolean,

    @SerializedName("payment_intent_id")
    val paymentIntentId: String?,
)
