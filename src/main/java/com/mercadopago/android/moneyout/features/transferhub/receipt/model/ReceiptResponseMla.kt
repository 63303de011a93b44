/*
 * Holds an optional name and data pair that Gson reads from a receipt.
 */
package com.mercadopago.android.moneyout.features.transferhub.receipt.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Both properties default to null, so Kotlin generates a no-argument constructor.
 */
@Keep
@StabilityInferred(parameters = 1)
data class ReceiptResponseMla(
        @SerializedName("name") val name: String? = null,
        @SerializedName("data") val data: String? = null
)
