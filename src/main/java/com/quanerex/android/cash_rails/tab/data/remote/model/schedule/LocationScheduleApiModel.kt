package com.quanerex.android.cash_rails.tab.data.remote.model.schedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * API location model for SCHEDULE component.
 */
@Keep
@Model
data class LocationScheduleApiModel(
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("lng")
    val lng: String?
)
