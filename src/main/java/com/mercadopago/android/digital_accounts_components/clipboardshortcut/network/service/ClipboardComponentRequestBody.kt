/*
 * Holds the three required strings that Gson writes to JSON under the snake_case keys given in
 * each annotation.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.service

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ClipboardComponentRequestBody internal constructor (
    @SerializedName("validate") val validate: String,
    @SerializedName("flow_id") val flowId: String,
    @SerializedName("response_type") val responseType: String
)
