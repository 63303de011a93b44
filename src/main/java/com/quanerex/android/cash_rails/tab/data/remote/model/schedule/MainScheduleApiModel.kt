package com.quanerex.android.cash_rails.tab.data.remote.model.schedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * API main model for SCHEDULE component sections.
 */
@Keep
@Model
data class MainScheduleApiModel(
    @SerializedName("schedule")
    val schedule: ScheduleApiModel?,
    @SerializedName("address")
    val address: AddressScheduleApiModel?
)
