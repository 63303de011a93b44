/*
 * Groups status, message, page and user type strings. Gson maps userType to user_type, and the
 * other fields keep their own names as keys.
 */
package com.quanerex.android.pricing_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ErrorPayload(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String,
    @SerializedName("page") val page: String,
    @SerializedName("user_type") val userType: String
) : Serializable
