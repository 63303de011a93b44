package com.quanerex.android.smarttokenization.mobileactions.data.model.request

import com.google.gson.annotations.SerializedName

/** A finished payment reported to the ESC manager backend. */
data class OperationBody(
    @SerializedName("intent_id") val intentId: String,
    @SerializedName("payment_method_id") val paymentMethodId: String,
)
