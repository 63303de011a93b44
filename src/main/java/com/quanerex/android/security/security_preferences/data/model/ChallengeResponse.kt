/*
 * Gson-mapped JSON reply carrying a challenge string and its expires_in number.
 */
package com.quanerex.android.security.security_preferences.data.model

import com.google.gson.annotations.SerializedName

internal data class ChallengeResponse(

    @SerializedName("challenge")
    val challenge: String,

    @SerializedName("expires_in")
    val expiresIn: Int
)
