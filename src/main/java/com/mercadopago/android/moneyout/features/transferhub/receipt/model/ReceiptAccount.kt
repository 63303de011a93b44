/*
 * Holds one bank account shown on a transfer receipt; Gson fills it from the JSON keys named in
 * each SerializedName.
 */
package com.mercadopago.android.moneyout.features.transferhub.receipt.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming these fields, which Gson reads by reflection.
 */
@Keep
@StabilityInferred(parameters = 1)
data class ReceiptAccount(
    @SerializedName("name") val name: String,
    @SerializedName("agency") val agency: String?,
    @SerializedName("number") val number: String,
    @SerializedName("type") val type: String?,
    @SerializedName("number_type") val numberType: String
)
