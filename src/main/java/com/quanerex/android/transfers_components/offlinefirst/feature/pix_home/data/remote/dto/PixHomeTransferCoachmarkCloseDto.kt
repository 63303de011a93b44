/*
 * Carries the optional "track" object that Gson maps for a coachmark close; an absent key leaves
 * it null.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PixHomeTransferCoachmarkCloseDto(
    @SerializedName("track")
    val track: PixHomeTransferTrackDto?
)
