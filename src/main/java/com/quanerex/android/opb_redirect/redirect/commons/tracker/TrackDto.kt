/*
 * Tracking payload that pairs a path and an action type with optional data, which sendTrack routes
 * to one of two static f calls depending on the type.
 */
package com.quanerex.android.opb_redirect.redirect.commons.tracker

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.utils.f
import java.util.HashMap

@Keep
@Model
data class TrackDto(
    val path: String,
    val type: TrackActionType,
    var data: HashMap<String, String>? = null,
    var label: String? = null
) : Parcelable {

    /**
     * Gson maps these constants to and from the lowercase names.
     */
    enum class TrackActionType {
        @SerializedName("event")
        EVENT,

        @SerializedName("view")
        VIEW,

        @SerializedName("app")
        APP
    }

    fun sendTrack(analytics: f) {
        // VIEW goes to f.b, while EVENT and APP both go to f.a. The analytics argument and label
        // are never used.
        if (type == TrackActionType.VIEW) {
            f.b(path, data)
        } else {
            f.a(path, data)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(p0: Parcel, flags: Int) {
        // Nothing is written to the parcel.
    }
}
