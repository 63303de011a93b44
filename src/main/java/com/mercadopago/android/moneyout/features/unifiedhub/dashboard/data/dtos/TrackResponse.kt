/*
 * Gson-mapped tracking payload in which every field is nullable, so keys missing from the JSON
 * stay null; the snake_case "extra_data" key maps to extraData.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos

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
    val trackers: List<String>?
)
