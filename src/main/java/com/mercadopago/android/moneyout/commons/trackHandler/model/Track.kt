/*
 * Parcelable tracking model that Gson can fill from JSON. Every field is nullable with a null
 * default, so a missing key leaves null. The action field reads from either an "action" or a
 * "path" key. Unlike TrackDTO, the enum constants carry no @SerializedName.
 */
package com.mercadopago.android.moneyout.commons.trackHandler.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Parcelize
@Model
@Keep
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
         * An empty companion object lets extension functions be declared on Type.Companion.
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
