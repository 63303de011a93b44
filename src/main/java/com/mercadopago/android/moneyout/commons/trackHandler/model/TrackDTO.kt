/*
 * Gson model whose enums are written as lowercase strings, so VIEW becomes "view", and whose
 * extraData uses the "extra_data" key. Unlike Track, its fields have no defaults.
 */
package com.mercadopago.android.moneyout.commons.trackHandler.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrackDTO(
    val type: Type?,
    val category: String?,
    val action: String?,
    @SerializedName("extra_data")
    val extraData: HashMap<String, String>?,
    val trackers: List<TrackerType>?,
) {
    enum class Type {
        @SerializedName("view")
        VIEW,
        @SerializedName("event")
        EVENT,
        @SerializedName("app")
        APP,
    }

    enum class TrackerType {
        @SerializedName("meli_data")
        MELI_DATA,
    }
}
