/*
 * Holds a reauth response mapped from JSON by Gson keys, where the "aud" key fills operationId.
 */
package com.quanerex.android.security.native_reauth.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only metadata has no default and cannot be null, so every construction must supply it.
 */
data class ReauthResult(
    @SerializedName("reauth_id")
    var reauthId: String? = null,
    @SerializedName("reauth_token")
    var reauthToken: String? = null,
    @SerializedName("metadata")
    var metadata: Metadata,
    @SerializedName("aud")
    var operationId: String? = null
) : Serializable
