/*
 * Gson response model that keeps type and trackers as plain strings rather than enums, so every
 * received value is kept as it was sent.
 */
package com.mercadopago.android.moneyout.commons.trackHandler.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrackResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("extra_data")
    val extraData: HashMap<String, String>?,
    @SerializedName("trackers")
    val trackers: List<String>?,
)
