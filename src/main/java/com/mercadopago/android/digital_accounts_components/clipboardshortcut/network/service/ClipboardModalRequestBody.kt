/*
 * Gson serializes this body from two required strings, validate and flowId, plus an optional token
 * and last four digits under the keys shown.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.service

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Unlike the other two bodies, this constructor is public, and token and lastFourDigits default to
 * null when they are left out.
 */
@Model
@Keep
data class ClipboardModalRequestBody constructor (
    @SerializedName("validate") val validate: String,
    @SerializedName("flow_id") val flowId: String,
    @SerializedName("token") val token: String?= null,
    @SerializedName("last_four_digits") val lastFourDigits: String?= null
)
