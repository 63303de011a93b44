/*
 * Holds an action read from JSON: its text, a deeplink string and an optional TrackResponse.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

@Keep
@Model
data class ActionResponse(
    @SerializedName("text") val text: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("track") val track: TrackResponse?,
)
