/*
 * Tracking record with a type, category, action, extra key/value data and target trackers, written
 * to and read from a Parcel in a fixed field order.
 */
package com.quanerex.android.cashout.common.components.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.ArrayList
import java.util.HashMap

@Keep
@Model
data class Track(
    val type: Type? = null,
    val category: String? = null,
    val action: String? = null,
    val extraData: HashMap<String, String>? = null,
    val trackers: List<TrackerType>? = null
) : Parcelable {
    enum class Type {
        VIEW, EVENT, APP;

        companion object
    }

    enum class TrackerType {
        MELI_DATA, GOOGLE_ANALYTICS;

        companion object
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Each nullable field gets a 1 or 0 presence flag first, so the reader knows whether a
        // value follows; for type the enum name is written, not its ordinal.
        writeInt(type?.let {
            1
        } ?: 0)
        type?.let {
            writeString(type!!.name)
        }
        writeString(category)
        writeString(action)
        // The map is written as flag, size, then key and value pairs; Track(EVENT, action = "buy",
        // extraData = {"id" to "7"}) writes 1, "EVENT", null, "buy", 1, 1, "id", "7", 0.
        extraData?.let {
            writeInt(1)
            writeInt(it.size)
            for ((key, value) in it) {
                writeString(key)
                writeString(value)
            }
        } ?: writeInt(0)
        trackers?.let {
            writeInt(1)
            writeInt(it.size)
            for (tracker in it) {
                writeString(tracker.name)
            }
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Track> = TrackCreator()
    }

    class TrackCreator : Parcelable.Creator<Track> {
        /**
         * Reads must follow writeToParcel's order exactly; an unknown enum name makes valueOf
         * throw, and a null name fails on !!.
         */
        override fun createFromParcel(source: Parcel): Track = with(source) {
            val type = if (readInt() == 0) {
                null
            } else {
                Type.valueOf(readString()!!)
            }

            val category: String? = readString()
            val action: String? = readString()

            val extraData = if (readInt() == 0) {
                null
            } else {
                val extraDataSize = readInt()
                // Declared with nullable types since readString returns String?, then cast
                // unchecked to the field's type.
                val entries = HashMap<String?, String?>(extraDataSize)
                var i = 0
                while (i != extraDataSize) {
                    entries[readString()] = readString()
                    i++
                }
                @Suppress("UNCHECKED_CAST")
                entries as HashMap<String, String>
            }

            val trackers = if (readInt() == 0) {
                null
            } else {
                val trackersSize = readInt()
                val trackers = ArrayList<TrackerType>(trackersSize)
                var i = 0
                while (i != trackersSize) {
                    trackers += TrackerType.valueOf(readString()!!)
                    i++
                }
                trackers
            }

            Track(type, category, action, extraData, trackers)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Track?> = arrayOfNulls(size)
    }
}
