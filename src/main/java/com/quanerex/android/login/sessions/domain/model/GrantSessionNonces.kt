/*
 * Wraps a single nonce read from the JSON key value and exposes it as nonceSSO.
 */
package com.quanerex.android.login.sessions.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class GrantSessionNonces(
    @SerializedName("value") val nonceSSO: String
) : Serializable
