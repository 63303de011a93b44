/*
 * Holds an error's status and message text, which Gson writes under the keys "status" and
 * "message".
 */
package com.quanerex.android.business_config_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BusinessLandingFetchError(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String
) : Serializable
