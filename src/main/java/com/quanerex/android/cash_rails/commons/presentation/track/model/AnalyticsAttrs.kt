package com.quanerex.android.cash_rails.commons.presentation.track.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Model for the analytics data used in a track event.
 *
 * @property path the action path.
 * @property trackerKey the ga key.
 * @property action the ga action to track events.
 * @property category ga category.
 * @property userId the user id to track.
 * @property customDimensions the custom dimensions to track.
 * */
@Keep
@Model
data class AnalyticsAttrs(
    val path: String,
    val trackerKey: String,
    val action: String,
    val category: String,
    val userId: String,
    val customDimensions: Map<Int, String>?
) : Parcelable {

    /**
     * Checks if the data provided is enough to track a ga event.
     *
     * @return true if the track event is valid.
     * */
    val isValidEvent: Boolean
        get() = trackerKey.isNotEmpty() && action.isNotEmpty() && category.isNotEmpty()

    /**
     * Checks if the data provided is enough to track a ga view.
     *
     * @return true if the track event is valid.
     * */
    val isValidView: Boolean
        get() = trackerKey.isNotEmpty() && path.isNotEmpty()

    companion object {
        // The Parcelable framework looks up a static CREATOR field by name, which @JvmField
        // provides.
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsAttrs> =
            object : Parcelable.Creator<AnalyticsAttrs> {
                // Reads must follow the exact order of writeToParcel: five strings, a presence
                // flag, then the size and key/value pairs.
                override fun createFromParcel(source: Parcel): AnalyticsAttrs {
                    return AnalyticsAttrs(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        if (source.readInt() == 0) {
                            // A flag of 0 means customDimensions was null when written.
                            null
                        } else {
                            val size = source.readInt()
                            // LinkedHashMap keeps the entries in the order they were written.
                            val `object` = LinkedHashMap<Int, String>(size)
                            for (i in 0 until size) {
                                // A null string value is read back as "".
                                `object`[source.readInt()] = (source.readString() ?: "")
                            }
                            `object`
                        }
                    )
                }

                override fun newArray(size: Int): Array<AnalyticsAttrs?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel format. Changing it here requires the same change in CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(trackerKey)
        dest.writeString(action)
        dest.writeString(category)
        dest.writeString(userId)
        // The flag keeps null apart from an empty map, so an empty map is read back as empty
        // rather than null.
        if (customDimensions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(customDimensions.size)
            for ((key, value) in customDimensions) {
                dest.writeInt(key)
                dest.writeString(value)
            }
        }
    }
}
