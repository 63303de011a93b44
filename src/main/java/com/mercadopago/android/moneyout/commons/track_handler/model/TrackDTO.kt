/*
 * Describes the same tracking request as Track, in its serialized form and without Parcelable.
 * extraData is read from the "extra_data" key, and the enum constants are matched by lowercase
 * names such as "view" or "meli_data".
 */
package com.mercadopago.android.moneyout.commons.track_handler.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrackDTO(
    val type: Type?,
    val category: String?,
    val action: String?,
    @SerializedName("extra_data")
    val extraData: HashMap<String, String>?,
    val trackers: List<TrackerType>?
) {

    /**
     * Gson maps a value such as "event" to EVENT, and a value not listed here leaves the field
     * null.
     */
    enum class Type {
        @SerializedName("view")
        VIEW,

        @SerializedName("event")
        EVENT,

        @SerializedName("app")
        APP
    }

    enum class TrackerType {
        @SerializedName("meli_data")
        MELI_DATA;
    }

    override fun toString(): String {
        return "TrackDTO(type=$type, category=$category, action=$action, extraData=$extraData, trackers=$trackers)"
    }
}
