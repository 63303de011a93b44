/*
 * Button read by Gson, with display text, icon, action, target and tracking data; every field is
 * nullable, so a sparse JSON object still decodes.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.getcashback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class ButtonApiModel(
    @SerializedName("action") val action: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("target") val target: String?,
    @SerializedName("tracks") val track: TrackApiModel?,
)
