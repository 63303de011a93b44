/*
 * Gson fills these fields from JSON through the @SerializedName keys, so payment_id becomes
 * paymentId and net_amount becomes basePaymentAmountQr; amounts and dates stay strings, and tips
 * defaults to null.
 */
package com.mercadopago.selling.qr.data.dto.get

import com.google.gson.annotations.SerializedName

internal data class GetQrOrderResponse(
    @SerializedName("payment_id") val paymentId: String,
    @SerializedName("transaction_amount")
    val transactionAmount: String,
    @SerializedName("status") val status: String,
    @SerializedName("date_created") val dateCreated: String,
    @SerializedName("date_time_approved") val dateApproved: String,
    @SerializedName("currency_id") val currencyId: String?,
    @SerializedName("net_amount") val basePaymentAmountQr: String?,
    val tips: QrTips? = null,
)
