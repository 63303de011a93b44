/*
 * Carries display text, error text and optional re-authentication data, filled from JSON by Gson.
 */
package com.quanerex.android.acquisition.prepaid.activation.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.core.dto.ReAuth
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * redirectUrl is private, so code outside this class cannot read it.
 */
@Model
class FourDigitActivationDTO(
    @SerializedName("text") val text: String,
    @SerializedName("error") val error: String,
    @SerializedName("redirect_url") private val redirectUrl: String? = null,
    @SerializedName("reauth") val reAuth: ReAuth? = null
)
