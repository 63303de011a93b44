/*
 * Request body for a Pix QR charge confirmation: an optional amount and reason plus the key value
 * and key type, serialized by Gson under snake_case names.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only amount and reason default to null, so every caller must pass keyValue and keyType, even as
 * null.
 */
@Model
@Keep
data class PixChargeQrConfirmBody(
    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("reason")
    val reason: String? = null,

    @SerializedName("key_value")
    val keyValue: String?,

    @SerializedName("key_type")
    val keyType: String?
)
