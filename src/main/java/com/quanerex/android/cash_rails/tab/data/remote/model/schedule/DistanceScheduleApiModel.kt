package com.quanerex.android.cash_rails.tab.data.remote.model.schedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * API distance model for SCHEDULE component.
 */
@Keep
@Model
data class DistanceScheduleApiModel(
    @SerializedName("value")
    val value: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?
)
