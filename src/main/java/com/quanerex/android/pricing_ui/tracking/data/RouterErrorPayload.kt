/*
 * Pairs a deeplink with status and message strings, and Gson keys each one by its own name.
 */
package com.quanerex.android.pricing_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RouterErrorPayload(
    @SerializedName("deeplink") val deeplink: String,
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String
) : Serializable
