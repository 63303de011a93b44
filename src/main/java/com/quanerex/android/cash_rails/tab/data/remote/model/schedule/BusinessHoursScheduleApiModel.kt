/*
 * Models one business-hours entry: a name, its schedule as a single string and an accessibility
 * text, all nullable and bound from the JSON keys by Gson.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.schedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BusinessHoursScheduleApiModel(
    @SerializedName("name")
    val name: String?,
    @SerializedName("schedule")
    val schedule: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?
)
