package com.quanerex.android.cash_rails.tab.data.remote.model.schedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * API button model for SCHEDULE component.
 */
@Keep
@Model
data class ButtonScheduleApiModel(
    @SerializedName("action")
    val action: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("target")
    val target: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("tracks")
    val tracks: TrackApiModel?
)
