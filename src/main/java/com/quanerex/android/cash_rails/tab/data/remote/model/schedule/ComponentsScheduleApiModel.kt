package com.quanerex.android.cash_rails.tab.data.remote.model.schedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * API components model for SCHEDULE component sections.
 */
@Keep
@Model
data class ComponentsScheduleApiModel(
    @SerializedName("tracks")
    val tracks: TrackApiModel?,
    @SerializedName("main")
    val main: MainScheduleApiModel?,
    @SerializedName("bottom")
    val bottom: BottomScheduleApiModel?
)
