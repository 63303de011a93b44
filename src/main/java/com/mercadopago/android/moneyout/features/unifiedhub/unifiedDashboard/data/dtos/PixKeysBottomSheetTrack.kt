/*
 * Describes a tracking event with type, category, action, extra key/value data and a list of
 * tracker names, filled from JSON and carried inside PixKeysBottomSheetData through a Parcel.
 * writeToParcel writes three strings, then the map as a flag, a count and pairs, then the tracker
 * list. createFromParcel reads these back in the same order.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PixKeysBottomSheetTrack(
    @SerializedName("type") val type: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("extra_data") val extraData: HashMap<String, String>?,
    @SerializedName("trackers") val trackers: List<String>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(category)
        dest.writeString(action)
        if (extraData == null) {
            dest.writeInt(0)
        } else {
            // Presence flag, then entry count, then key/value pairs
            dest.writeInt(1)
            dest.writeInt(extraData.size)
            for ((key, value) in extraData) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        // writeStringList also encodes a null list, and createStringArrayList returns null for it,
        // so no separate flag is needed.
        dest.writeStringList(trackers)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PixKeysBottomSheetTrack> {
        override fun createFromParcel(parcel: Parcel): PixKeysBottomSheetTrack {
            val type = parcel.readString()
            val category = parcel.readString()
            val action = parcel.readString()
            val extraData: HashMap<String, String>?
            if (parcel.readInt() == 0) {
                extraData = null
            } else {
                // The written count sizes the map and bounds the loop; two entries mean four
                // string reads.
                val size = parcel.readInt()
                val map = HashMap<String?, String?>(size)
                for (i in 0 until size) {
                    // Index arguments are evaluated before the assigned value, so the key is read
                    // before its value, matching the write order.
                    map[parcel.readString()] = parcel.readString()
                }
                // Entries were read as nullable strings, and because generics are erased this cast
                // changes only the static type, with no check per entry.
                @Suppress("UNCHECKED_CAST")
                extraData = map as HashMap<String, String>
            }
            val trackers = parcel.createStringArrayList()
            return PixKeysBottomSheetTrack(
                type,
                category,
                action,
                extraData,
                trackers
            )
        }

        /**
         * Required by Parcelable.Creator so Parcel can read arrays of this type.
         */
        override fun newArray(size: Int): Array<PixKeysBottomSheetTrack?> {
            return arrayOfNulls(size)
        }
    }
}
