/*
 * Carries an optional path and an optional map of extras, and copies both through a Parcel.
 * writeToParcel writes the path string first, then the map. createFromParcel reads that same
 * sequence back into a LinkedHashMap, so entries come back in the order they were written.
 */
package com.quanerex.android.portable_widget.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class IntegratorTrackData(val path: String? = null, val extras: Map<String, Any>? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.path)
        // Presence flag, entry count, then key/value pairs
        val extras = this.extras
        if (extras == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(extras.size)
            for ((key, value) in extras) {
                dest.writeString(key)
                // writeValue supports only the value types Parcel knows, so an extra of any other
                // type makes the write throw.
                dest.writeValue(value)
            }
        }
    }

    companion object CREATOR : Creator<IntegratorTrackData> {
        override fun createFromParcel(parcel: Parcel): IntegratorTrackData {
            val path = parcel.readString()
            val extras: LinkedHashMap<String?, Any?>?
            if (parcel.readInt() == 0) {
                extras = null
            } else {
                val count = parcel.readInt()
                // The map is sized from the written count. A count of 0 gives an empty map, not
                // null, so empty and absent extras stay distinct.
                extras = LinkedHashMap(count)
                for (i in 0 until count) {
                    // This class's loader is passed so that readValue can rebuild Parcelable or
                    // Serializable values.
                    extras[parcel.readString()] = parcel.readValue(IntegratorTrackData::class.java.classLoader)
                }
            }
            // The map is built with nullable types to match what readString and readValue return,
            // then cast without checking any entry.
            @Suppress("UNCHECKED_CAST")
            return IntegratorTrackData(path, extras as Map<String, Any>?)
        }

        override fun newArray(size: Int): Array<IntegratorTrackData?> {
            return arrayOfNulls(size)
        }
    }
}
