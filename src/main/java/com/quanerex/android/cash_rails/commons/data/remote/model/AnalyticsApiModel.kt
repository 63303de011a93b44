/*
 * Holds one analytics event with optional path, tracker key, action, category, user id and string
 * dimensions, and copies it across an Android Parcel by hand. writeToParcel writes the five
 * strings in declaration order and then the dimension map, and CREATOR.createFromParcel reads them
 * back in the same order, so the two methods must change together.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AnalyticsApiModel(
    @SerializedName("path")
    val path: String?,
    @SerializedName("tracker_key")
    val trackerKey: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("custom_dimensions")
    val customDimensions: Map<String, String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(trackerKey)
        dest.writeString(action)
        dest.writeString(category)
        dest.writeString(userId)
        // Presence flag, then the size and the key/value pairs
        if (customDimensions == null) {
            // A lone 0 stands for a null map, while an empty map writes 1 and then 0, so the two
            // stay distinct after a round trip.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(customDimensions.size)
            // Example: a map of "a" to "1" and "b" to "2" writes 1, 2, "a", "1", "b", "2".
            for ((key, value) in customDimensions.entries) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnalyticsApiModel> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: android.os.Parcel): AnalyticsApiModel {
                return AnalyticsApiModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    when (parcel.readInt()) {
                        0 -> null
                        else -> {
                            val size = parcel.readInt()
                            // LinkedHashMap keeps entries in the order they were written, and a
                            // repeated key keeps its last value.
                            val result = LinkedHashMap<String?, String?>(size)
                            for (i in 0 until size) {
                                result[parcel.readString()] = parcel.readString()
                            }
                            result as Map<String, String>
                        }
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AnalyticsApiModel>(size)
        }
    }
}
