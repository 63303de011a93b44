/*
 * Request body returning a challenge with its signature, sent under the key signature, and an
 * integer counter.
 */
package com.quanerex.android.security.security_preferences.data.model

import com.google.gson.annotations.SerializedName

internal data class ValidateChallengeRequest(

    @SerializedName("challenge")
    val challenge: String,

    @SerializedName("signature")
    val signedChallenge: String,

    @SerializedName("counter")
    val counter: Int
)
