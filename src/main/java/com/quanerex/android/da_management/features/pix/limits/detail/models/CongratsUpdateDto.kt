/*
 * Carries a single required redirect link, read from the JSON key redirect_link through Gson.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class CongratsUpdateDto(
    @SerializedName("redirect_link") val redirectLink: String
)
