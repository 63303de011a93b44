/*
 * Makes TrackInfo Parcelable. writeToParcel and CREATOR.createFromParcel must share one field
 * order: path, then eventData, then experiments. Each map is preceded by an int flag, 0 for null
 * and 1 for present, followed by its size and its entries. eventData values go through
 * writeValue/readValue, while experiments holds only strings and uses writeString/readString for
 * both keys and values.
 */
package com.quanerex.android.assistant.chat.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.HashMap
import java.util.LinkedHashMap

@Model
data class TrackInfo(
    val path: String? = "",
    val eventData: Map<String, Any>? = null,
    val experiments: HashMap<String, String>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        if (eventData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eventData.size)
            for ((key, value1) in eventData) {
                dest.writeString(key)
                dest.writeValue(value1)
            }
        }
        if (experiments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(experiments.size)
            // Entries are written in the HashMap's iteration order. The reader rebuilds them into
            // a new HashMap, so their order carries no meaning.
            for (str in experiments) {
                dest.writeString(str.key)
                dest.writeString(str.value)
            }
        }
    }

    override fun toString() = "TrackInfo(" +
        "path=" + path + ", " +
        "eventData=" + eventData + ", " +
        "experiments=" + experiments + ")"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackInfo> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): TrackInfo {
                val eventData: LinkedHashMap<String?, Any?>
                val experiments: HashMap<String?, String?>
                return TrackInfo(
                    source.readString(),
                    if (source.readInt() == 0) {
                        null
                    } else {
                        val size = source.readInt()
                        eventData = LinkedHashMap(size)
                        var i = 0
                        while (i != size) {
                            eventData[source.readString()] = source.readValue(TrackInfo::class.java.classLoader)
                            i++
                        }
                        eventData as Map<String, Any>
                    },
                    if (source.readInt() == 0) {
                        null
                    } else {
                        val size = source.readInt()
                        // Size only sets the initial capacity. The loop still reads exactly size
                        // pairs of key and value strings, so a count of 0 yields an empty map
                        // rather than null.
                        experiments = HashMap(size)
                        var i = 0
                        while (i != size) {
                            experiments[source.readString()] = source.readString()
                            i++
                        }
                        // The cast is unchecked, so any null key or value read back stays in the
                        // map.
                        experiments as HashMap<String, String>
                    }
                )
            }

            override fun newArray(size: Int): Array<TrackInfo?> = arrayOfNulls(size)
        }
    }
}
