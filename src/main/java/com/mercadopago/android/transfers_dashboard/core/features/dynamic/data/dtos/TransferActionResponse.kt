/*
 * Gson-parsed transfer action with nullable text, deeplink and tracking data; track reuses the
 * dashboard feature's TrackResponse type, read from the JSON key of that name.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos.TrackResponse

@Keep
@Model
data class TransferActionResponse(

    @SerializedName("text")
    val text: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("track")
    val track: TrackResponse?
)
