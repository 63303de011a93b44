package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

/**
 * Where an account row leads: its deep link and the track sent on the tap. Both fields are null
 * when their keys are missing from the JSON, so callers check them before use.
 */
@Keep
@Model
data class NavigationResponse(
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("track")
    val track: TrackResponse?
)
