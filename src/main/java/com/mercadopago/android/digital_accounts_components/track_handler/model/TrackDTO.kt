/*
 * Gives the shape Gson reads a track into, with extra_data in JSON mapped to extraData; toTrack
 * turns it into a Track.
 */
package com.mercadopago.android.digital_accounts_components.track_handler.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrackDTO (
    val type: Type?,
    val category: String?,
    val action: String?,
    @SerializedName("extra_data")
    val extraData: HashMap<String, String>?,
    val trackers: List<TrackerType>?
) {
    enum class Type {
        /**
         * Each type accepts a lowercase or uppercase name, so "view" and "VIEW" both give VIEW.
         */
        @SerializedName(value = "view", alternate = ["VIEW"])
        VIEW,
        @SerializedName(value = "event", alternate = ["EVENT"])
        EVENT,
        @SerializedName(value = "app", alternate = ["APP"])
        APP
    }

    enum class TrackerType {
        @SerializedName(value = "meli_data", alternate = ["MELI_DATA"])
        MELI_DATA,
        /**
         * Unlike MELI_DATA, no alternate name is declared here.
         */
        @SerializedName("google_analytics")
        GOOGLE_ANALYTICS
    }
}
