/*
 * Gson model of a permission tooltip, holding link text, a message and optional tracking data.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class PermissionTooltipDto(
    @SerializedName("link_text") val linkText: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("track") val track: PixHomeTransferTrackDto? = null
)
