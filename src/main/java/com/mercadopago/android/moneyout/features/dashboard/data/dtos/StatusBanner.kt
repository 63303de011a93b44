/*
 * Holds a dashboard status banner that Gson parses from JSON, with each property bound to its
 * snake_case key through SerializedName.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

/**
 * Every field is nullable, so a key missing from the payload leaves null. The "attempts" value
 * stays a raw String.
 */
@Keep
@Model
data class StatusBanner(
    @SerializedName("type") val type: String?,
    @SerializedName("attempts") val maxRetryAttempts: String?,
    @SerializedName("first_title") val firstTitle: String?,
    @SerializedName("second_title") val secondTitle: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("track") val track: TrackResponse?
)
