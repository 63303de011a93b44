package com.mercadopago.android.transfersdiscovery.core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Action data
 */
@Keep
@Model
data class ActionData(
    @SerializedName("type") val type: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("user_flow") val userFlow: String?,
    @SerializedName("track") val track: TrackData?
)
