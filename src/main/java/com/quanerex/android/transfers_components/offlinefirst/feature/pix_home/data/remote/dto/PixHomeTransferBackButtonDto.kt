/*
 * Gson model of the PIX Home back button, holding accessibility text plus required tracking data.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * accessibilityText may be null, but track has no default, so Kotlin callers must always pass it.
 */
@Keep
@Model
internal data class PixHomeTransferBackButtonDto(
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("track") val track: PixHomeTransferTrackDto,
)
