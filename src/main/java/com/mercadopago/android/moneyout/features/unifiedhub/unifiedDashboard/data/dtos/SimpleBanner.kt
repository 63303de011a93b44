/*
 * Carries a banner parsed from JSON with an optional title, icon, deeplink and tracking data.
 * @Keep stops the shrinker from removing the class that Gson fills by reflection.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

@Keep
@Model
data class SimpleBanner(
    @SerializedName("title")
    val title: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("track")
    val track: TrackResponse?
)
