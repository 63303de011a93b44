/*
 * Holds a navigation target as Gson reads it from JSON: a deeplink with optional tracking data.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos.TrackResponse

/**
 * Both fields are nullable, so a payload missing either key still parses.
 */
@Keep
@Model
data class NavigationResponse(
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("track")
    val track: TrackResponse?
)
