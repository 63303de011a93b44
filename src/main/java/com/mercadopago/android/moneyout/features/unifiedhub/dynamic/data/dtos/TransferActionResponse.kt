package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

/**
 * Transfer action response.
 */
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
