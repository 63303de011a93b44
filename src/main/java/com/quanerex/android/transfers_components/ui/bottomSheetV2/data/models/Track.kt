/*
 * Holds tracking data read by Gson: a path, a type string and optional string-to-string extra
 * data. The nested Type enum lists known type strings, but the type field stays a plain String and
 * is never mapped to it here.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * @property extraData extra data
 * @property path path
 * @property type type
 */
@Keep
@Model
@Parcelize
data class Track(
    @SerializedName("extra_data") val extraData: HashMap<String, String>? = null,
    @SerializedName("path") val path: String? = null,
    @SerializedName("type") val type: String? = null,
) : Parcelable {

    /**
     * Track type
     */
    enum class Type(val type: String) {
        /**
         * Each constant keeps its lowercase string in the type property, so matching against
         * Track.type must compare that property rather than the constant's uppercase name.
         */
        VIEW("view"),
        EVENT("event"),
        APP("app")
    }
}
