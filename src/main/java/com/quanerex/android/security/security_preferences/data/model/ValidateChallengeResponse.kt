/*
 * Gson-parsed reply holding two non-null strings, action and redirect.
 */
package com.quanerex.android.security.security_preferences.data.model

import com.google.gson.annotations.SerializedName

internal data class ValidateChallengeResponse(

    @SerializedName("action")
    val action: String,

    @SerializedName("redirect")
    val redirect: String
)
