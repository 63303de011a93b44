/*
 * Gson model holding an optional accessibility text and hint, both nullable so a missing JSON key
 * leaves the property null.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class TorchDto(

    @SerializedName("accessibility_text")
    val accessibilityText: String?,

    @SerializedName("hint")
    val hint: String?
)
