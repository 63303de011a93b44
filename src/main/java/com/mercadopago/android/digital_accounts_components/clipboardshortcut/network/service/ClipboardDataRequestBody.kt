/*
 * Carries the validate, flow_id and response_type strings that Gson serializes as a request body,
 * and all three are non-null.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.service

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ClipboardDataRequestBody internal constructor (
    @SerializedName("validate") val validate: String,
    @SerializedName("flow_id") val flowId: String,
    @SerializedName("response_type") val responseType: String
)
