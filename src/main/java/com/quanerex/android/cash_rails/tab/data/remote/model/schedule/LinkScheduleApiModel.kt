package com.quanerex.android.cash_rails.tab.data.remote.model.schedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * API link model for SCHEDULE component.
 */
@Keep
@Model
data class LinkScheduleApiModel(
    @SerializedName("text")
    val text: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("tracks")
    val tracks: TrackApiModel?
)
