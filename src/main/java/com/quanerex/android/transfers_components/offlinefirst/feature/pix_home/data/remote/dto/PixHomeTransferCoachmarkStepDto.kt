package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

// Coachmark
@Keep
@Model
data class PixHomeTransferCoachmarkStepDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("coachmark_id")
    val coachmarkId: String?,
    @SerializedName("button_text")
    val buttonText: String,
    @SerializedName("track")
    val track: PixHomeTransferTrackDto?
)
