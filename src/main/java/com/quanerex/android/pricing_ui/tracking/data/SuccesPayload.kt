/*
 * Wraps one user type string, which Gson maps to the key user_type.
 */
package com.quanerex.android.pricing_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SuccesPayload(
    @SerializedName("user_type") val userType: String
) : Serializable
