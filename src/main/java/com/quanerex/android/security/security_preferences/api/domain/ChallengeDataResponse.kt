/*
 * Gson maps the JSON keys challenge and expires_in into this Serializable payload. A null
 * challenge means there is nothing to sign.
 */
package com.quanerex.android.security.security_preferences.api.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChallengeDataResponse(
    @SerializedName("challenge")
    val challenge: String? = null,

    @SerializedName("expires_in")
    val expiresIn: Int = 0,
) : Serializable {
    companion object {
        private const val serialVersionUID = 702755259421834211L
    }
}
