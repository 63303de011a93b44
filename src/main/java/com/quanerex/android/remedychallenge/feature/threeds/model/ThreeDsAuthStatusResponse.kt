package com.quanerex.android.remedychallenge.feature.threeds.model

import com.google.gson.annotations.SerializedName

/**
 * How the issuer answered a 3DS authentication: only CHALLENGE makes the user go through the SDK's
 * challenge; the others end the flow on the backend's callback URL.
 */
internal enum class ThreeDsAuthStatusResponse {
    @SerializedName("challenge") CHALLENGE,
    @SerializedName("authenticated") AUTHENTICATED,
    @SerializedName("not_authenticated") NOT_AUTHENTICATED,
    @SerializedName("timeout") TIMEOUT,
}
