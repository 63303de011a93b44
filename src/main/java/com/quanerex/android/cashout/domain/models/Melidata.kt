/*
 * Carries two optional string maps and a path, with a check that the path is usable, and copies
 * them through an Android Parcel by hand. Each map is written as a 0 for null, or as a 1, its size
 * and then its key-value pairs in iteration order; the path string comes last. MelidataCreator
 * reads exactly that sequence back into LinkedHashMaps, so entry order survives the round trip.
 */
package com.quanerex.android.cashout.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Melidata(
    val eventData: Map<String, String>?,
    val experiments: Map<String, String>?,
    val path: String?
) : Parcelable {
    /**
     * Path-only form: both maps stay null and are written as single 0 markers.
     */
    constructor(path: String?) : this(null, null, path)

    /**
     * False when path is null or has length 0; the two maps are not looked at.
     */
    fun isTrackValid(): Boolean =
        !path.isNullOrEmpty()

    override fun toString() =
        "Melidata(eventData=$eventData, experiments=$experiments, path=$path)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val eventData = this.eventData
        // A map with two entries is written as 1, 2, key1, value1, key2, value2; a null map is
        // just 0, which differs from an empty map written as 1, 0.
        if (eventData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val eventDataSize = eventData.size
            dest.writeInt(eventDataSize)
            for ((key, value) in eventData) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        val experiments = this.experiments
        if (experiments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val experimentsSize = experiments.size
            dest.writeInt(experimentsSize)
            for ((key, value) in experiments) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        dest.writeString(this.path)
    }

    class MelidataCreator : Parcelable.Creator<Melidata> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Melidata {
            var eventData: LinkedHashMap<String?, String?>? = null
            if (parcel.readInt() != 0) {
                val eventDataSize = parcel.readInt()
                eventData = LinkedHashMap(eventDataSize)
                var index = 0
                // Runs exactly size times, so with size 0 the map is created empty rather than
                // left null.
                while (index != eventDataSize) {
                    // key is read before its value
                    eventData.put(parcel.readString(), parcel.readString())
                    index++
                }
            }
            var experiments: LinkedHashMap<String?, String?>? = null
            if (parcel.readInt() != 0) {
                val experimentsSize = parcel.readInt()
                experiments = LinkedHashMap(experimentsSize)
                var index = 0
                while (index != experimentsSize) {
                    experiments.put(parcel.readString(), parcel.readString())
                    index++
                }
            }
            val path = parcel.readString()
            // The maps are built with nullable type arguments because readString may return null;
            // the unchecked cast only relabels them as Map<String, String> and does not check any
            // entry.
            return Melidata(
                eventData as Map<String, String>?,
                experiments as Map<String, String>?,
                path
            )
        }

        override fun newArray(size: Int): Array<Melidata?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Melidata> = MelidataCreator()
    }
}
