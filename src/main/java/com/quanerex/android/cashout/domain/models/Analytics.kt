/*
 * Analytics carries tracking data for an event or a screen view and flattens itself into an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must walk the fields in the same
 * order: action, category, then customDimensions as a presence flag, a size and key/value pairs,
 * then path, trackerKey, userId and label. The two validity checks tell whether enough fields are
 * set to send an event or a view.
 */
package com.quanerex.android.cashout.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Analytics(
    val action: String?,
    val category: String?,
    val customDimensions: Map<Int, String?>?,
    val path: String?,
    val trackerKey: String?,
    val userId: String?,
    val label: String
): Parcelable {

    /**
     * Builds a view-only record: every field but path is null, and label, which is not nullable,
     * gets an empty string.
     */
    constructor(path: String?) : this(null,null, null,path,null,null,"")

    /**
     * An event needs a tracker key, an action and a category, where null and empty both count as
     * missing; path, userId and label are not checked.
     */
    fun isValidEvent() : Boolean {
        return (!trackerKey.isNullOrEmpty() && !action.isNullOrEmpty() && !category.isNullOrEmpty())
    }

    fun isValidView() : Boolean {
        return (!trackerKey.isNullOrEmpty() && !path.isNullOrEmpty())
    }

    companion object CREATOR : Parcelable.Creator<Analytics> {
        override fun createFromParcel(parcel: Parcel): Analytics {
            val action = parcel.readString()
            val category = parcel.readString()
            // A flag of 0 means the map was written as null; any other flag is followed by the
            // entry count and that many int key, string value pairs.
            val customDimensions: MutableMap<Int, String?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were written, so a round trip
                // keeps the iteration order.
                val internalMap = LinkedHashMap<Int, String?>(size)
                repeat(size) {
                    internalMap[parcel.readInt()] = parcel.readString()
                }
                internalMap
            }

            val path = parcel.readString()
            val trackerKey = parcel.readString()
            val userId = parcel.readString()
            // label is written from a non-null property, so the string read here is expected to be
            // non-null as long as the parcel matches writeToParcel.
            val label = parcel.readString()!!
            return Analytics(action, category, customDimensions, path, trackerKey, userId, label)
        }

        override fun newArray(size: Int): Array<Analytics?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(category)
        if (customDimensions == null) {
            dest.writeInt(0)
        } else {
            // Example: the map {1 to "a", 2 to null} is written as 1, 2, 1, "a", 2, null.
            dest.writeInt(1)
            customDimensions.size.also {
                dest.writeInt(it)
            }
            customDimensions.entries.forEach {
                dest.writeInt(it.key)
                dest.writeString(it.value)
            }
        }

        dest.writeString(path)
        dest.writeString(trackerKey)
        dest.writeString(userId)
        dest.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }
}
