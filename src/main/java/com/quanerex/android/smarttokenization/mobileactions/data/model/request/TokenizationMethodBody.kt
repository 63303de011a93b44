package com.quanerex.android.smarttokenization.mobileactions.data.model.request

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/** Asks how to tokenize one card for one intent. */
data class TokenizationMethodBody(
    @SerializedName("intent_id") val intentId: String,
    @SerializedName("card_id") val cardId: String,
    @SerializedName("total_paid_amount") val totalPaidAmount: BigDecimal?,
    @SerializedName("has_esc") val hasEsc: Boolean,
)
