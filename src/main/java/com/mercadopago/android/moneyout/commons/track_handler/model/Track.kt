/*
 * Holds one tracking request as a Parcelable model that Gson can fill, with every field defaulting
 * to null. When read, action takes its value from either an "action" or a "path" key.
 */
package com.mercadopago.android.moneyout.commons.track_handler.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Keep
@Parcelize
data class Track(
    val type: Type? = null,
    val category: String? = null,
    @SerializedName(value = "action", alternate = ["path"])
    val action: String? = null,
    val extraData: HashMap<String, String>? = null,
    val trackers: List<TrackerType>? = null
) : Parcelable {

    enum class Type {
        VIEW, EVENT, APP;

        /**
         * An empty companion object lets code elsewhere declare extension members called as
         * Type.something.
         */
        companion object
    }

    enum class TrackerType {
        MELI_DATA;

        companion object
    }

    override fun toString(): String {
        return "Track(type=$type, category=$category, action=$action, extraData=$extraData, trackers=$trackers)"
    }
}
