/*
 * Pairs an event path with an optional map of string event data and copies both through an Android
 * Parcel. writeToParcel writes the path, a presence flag and the entries, and
 * CREATOR.createFromParcel reads them back in that order.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class MelidataApiModel(
    @SerializedName("path")
    val path: String?,
    @SerializedName("event_data")
    val eventData: Map<String, String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(path)
        // Presence flag, then the size and the key/value pairs
        if (eventData == null) {
            // Null data is a single 0, while an empty map writes 1 and a size of 0, so it comes
            // back as an empty map rather than null.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eventData.size)
            for ((key, value) in eventData.entries) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MelidataApiModel> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: android.os.Parcel): MelidataApiModel {
                return MelidataApiModel(
                    parcel.readString(),
                    when (parcel.readInt()) {
                        0 -> null
                        else -> {
                            val size = parcel.readInt()
                            val result = LinkedHashMap<String?, String?>(size)
                            // Each pass reads a key and then its value, matching the write loop.
                            // With a size of 2 it reads four strings, and the LinkedHashMap keeps
                            // their written order.
                            for (i in 0 until size) {
                                result[parcel.readString()] = parcel.readString()
                            }
                            result as Map<String, String>
                        }
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<MelidataApiModel>(size)
        }
    }
}
