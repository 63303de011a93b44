/*
 * Models one address entry of the schedule response: display text and its accessibility variant,
 * plus nested distance, location, how-to-get and message objects.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.schedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable, so Gson leaves a key missing from the JSON as null rather than failing.
 */
@Keep
@Model
data class AddressScheduleApiModel(
    @SerializedName("text")
    val text: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?,
    @SerializedName("distance")
    val distance: DistanceScheduleApiModel?,
    @SerializedName("location")
    val location: LocationScheduleApiModel?,
    @SerializedName("how_to_get")
    val howToGet: HowToGetScheduleApiModel?,
    @SerializedName("message")
    val message: MessageScheduleApiModel?
)
