/*
 * Gson payload that pairs a pin_id with an optional reauth token, reauth id and audience. The
 * audience is read from the JSON key aud.
 */
package com.quanerex.android.cardsengagement.flows.changepin.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PinDTO(
    @SerializedName("pin_id") val pinId: String,
    @SerializedName("reauth_token") val reauthToken: String?,
    @SerializedName("reauth_id") val reauthId: String?,
    @SerializedName("aud") val reauthAud: String?
)
