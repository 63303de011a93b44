/*
 * Models the whole receipt payload: the transfer, the sender and the recipient, plus an optional
 * movement list and optional reason text.
 */
package com.mercadopago.android.moneyout.features.transferhub.receipt.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.Movement

/**
 * The JSON keys transfer, from and to map to differently named properties; movements and both
 * reason fields are nullable, so callers must handle them missing.
 */
@Keep
@StabilityInferred(parameters = 0)
data class ReceiptResponse(
        @SerializedName("transfer") val receiptTransfer: ReceiptTransfer,
        @SerializedName("from") val receiptFrom: ReceiptUser,
        @SerializedName("to") val receiptTo: ReceiptUser,
        @SerializedName("movements") val movements: List<Movement>?,
        @SerializedName("reason_title") val reasonTitle: String?,
        @SerializedName("reason_description") val reasonDescription: String?
)
