/*
 * Holds two optional string maps and a path, and copies them into and out of an Android Parcel.
 * writeToParcel and createFromParcel must stay in step: both handle eventData, then experiments,
 * then path, so changing the order on one side misreads every later value. The track is treated as
 * valid only when path is non-null and non-empty.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.LinkedHashMap

@Keep
@Model
data class Melidata(
    val eventData: Map<String, String>?,
    val experiments: Map<String, String>?,
    val path: String?
) : Parcelable {

    /**
     * Leaves both maps null, so writeToParcel writes a single 0 flag for each of them.
     */
    constructor(path: String?): this(null,null, path)

    /**
     * A null path falls through the elvis to false, and an empty path gives false from isNotEmpty.
     */
    fun isTrackValid() = path?.isNotEmpty() ?: false

    companion object CREATOR : Parcelable.Creator<Melidata> {
        override fun createFromParcel(parcel: Parcel): Melidata {
            return Melidata(
                parcel.run {
                    // A 0 flag yields a null map without reading a size, matching the lone
                    // writeInt(0). Any other value reads the entry count and then that many
                    // key/value pairs.
                    readInt().takeIf { it != 0 }?.let { readInt().let { readStringMap(parcel, it) } }
                },
                parcel.run {
                    readInt().takeIf { it != 0 }?.let { readInt().let { readStringMap(parcel, it) } }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Melidata?> {
            return arrayOfNulls(size)
        }

        // Reads `count` key/value string pairs, in the order they were written.
        private fun readStringMap(parcel: Parcel, count: Int): Map<String, String> {
            // LinkedHashMap keeps insertion order, so the map iterates in the same order the
            // entries were written; a repeated key would keep only its last value.
            val map = LinkedHashMap<String?, String?>(count).apply {
                for (i in 0 until count) {
                    this[parcel.readString()] = parcel.readString()
                }
            }
            // The cast is not checked at runtime; the map is returned exactly as built.
            @Suppress("UNCHECKED_CAST")
            return map as Map<String, String>
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Each map is written as a presence flag, its size and then its entries.
            eventData?.run {
                // For example, a map of one entry "a" to "1" writes 1, 1, "a", "1".
                writeInt(1)
                writeInt(size)
                forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            } ?: run {
                writeInt(0)
            }

            experiments?.run {
                writeInt(1)
                writeInt(size)
                forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            } ?: run {
                writeInt(0)
            }
            // Written last because createFromParcel reads it last, after both maps.
            writeString(path)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
