/*
 * Holds two text lines, a required primary Link, an optional secondary Link and an optional
 * redirect URL, read from JSON by Gson.
 */
package com.quanerex.android.acquisition.prepaid.activation.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AdaptKycDTO(
    @SerializedName("text1") val text1: String,
    @SerializedName("text2") val text2: String,
    @SerializedName("button") val button: Link,
    @SerializedName("secondary_button") val secondaryButton: Link?,
    @SerializedName("redirect_url") val redirectUrl: String?
)
