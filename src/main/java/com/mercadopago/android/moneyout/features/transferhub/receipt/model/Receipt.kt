/*
 * Gson model of a transfer receipt that maps the JSON keys "transfer", "from" and "to" to the
 * transfer details and the two parties.
 */
package com.mercadopago.android.moneyout.features.transferhub.receipt.model

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Receipt(
    @SerializedName("transfer") val receiptTransfer: ReceiptTransfer,
    @SerializedName("from") val receiptFrom: ReceiptUser,
    @SerializedName("to") val receiptTo: ReceiptUser
)
