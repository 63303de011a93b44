/*
 * Describes the FAQ button read from the "faq" key of the home response.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The JSON key "deeplink" fills actionLink, and only accessibilityText may be null.
 */
@Keep
@Model
internal data class PixHomeTransferFaqButtonDto(
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("deeplink") val actionLink: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("track") val track: PixHomeTransferTrackDto,
)
