/*
 * Wraps one deeplink string, which Gson stores under the JSON key deeplink.
 */
package com.quanerex.android.pricing_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeeplinkPayload(
    @SerializedName("deeplink") val deeplink: String
) : Serializable
