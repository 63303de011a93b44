/*
 * Holds one schedule entry's display data as Gson reads it from JSON, including a nested button
 * and a list of business hours.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.schedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field except button is declared nullable, so readers must handle a missing key for each of
 * them.
 */
@Keep
@Model
data class ScheduleApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("state_color") val stateColor: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("button") val button: ButtonApiModel,
    @SerializedName("business_hours")
    val businessHours: List<BusinessHoursScheduleApiModel>?
)
