/*
 * Carries one tracking event (a path, a type and a map of event data) through an Android Parcel.
 * writeToParcel writes the path, then the type, then the map as a count followed by key/value
 * pairs. TrackCreator reads the fields back in exactly that order, so any change to one side must
 * be mirrored in the other.
 */
package com.quanerex.android.hub_seller.hub_seller.ftu.data.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Track(
    val path: String,
    val type: String,
    val eventData: Map<String, Any?>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(type)
        // Map is written as its size followed by key/value pairs
        dest.writeInt(eventData.size)
        for ((key, value) in eventData) {
            dest.writeString(key)
            dest.writeValue(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Track> = TrackCreator()
    }

    class TrackCreator : Parcelable.Creator<Track> {
        override fun createFromParcel(parcel: Parcel): Track {
            // Both strings are cast to non-null String; a missing value at either position would
            // throw here.
            val path = parcel.readString() as String
            val type = parcel.readString() as String
            val size = parcel.readInt()
            // The map is keyed by nullable String because readString can return null, and a
            // LinkedHashMap keeps entries in written order; a count of 2 reads exactly two
            // key/value pairs.
            val eventData = LinkedHashMap<String?, Any?>(size)
            for (i in 0 until size) {
                // Track's class loader is used to resolve any typed value that writeValue stored
                // in the parcel.
                eventData[parcel.readString()] = parcel.readValue(Track::class.java.classLoader)
            }
            @Suppress("UNCHECKED_CAST")
            return Track(
                path,
                type,
                eventData as Map<String, Any?>
            )
        }

        override fun newArray(size: Int): Array<Track?> {
            return arrayOfNulls(size)
        }
    }
}
