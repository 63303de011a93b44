/*
 * Holds a track record with a type, a path and an optional string map of event data, and only the
 * path decides whether the record is valid. The map is parcelled as a presence flag, an entry
 * count, then alternating key and value strings. The creator reads them back in that same order.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrackApiModel(
    val type: String?,
    val path: String?,
    @SerializedName("event_data") val eventData: HashMap<String, String>?
) : Parcelable {
    /**
     * True only when the path is non-null and non-empty. Type and event data are ignored, so a
     * path of "" counts as invalid.
     */
    fun isTrackValid() = !path.isNullOrEmpty()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(type)
            writeString(path)
            if(eventData == null) {
                writeInt(0)
            } else {
                // Presence flag and size, then key/value pairs
                writeInt(1)
                writeInt(eventData.size)
                // HashMap iteration order is unspecified, but each key is written right next to
                // its value. So the rebuilt map has the same entries even if their order differs.
                for(entry in eventData){
                    writeString(entry.key)
                    writeString(entry.value)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrackApiModel> {
        override fun createFromParcel(parcel: Parcel): TrackApiModel {
            val type = parcel.readString()
            val path = parcel.readString()
            val eventData = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // Keys and values are read back as written, nulls included
                @Suppress("UNCHECKED_CAST")
                (HashMap<String?, String?>(size).apply {
                    repeat(size) {
                        put(parcel.readString(), parcel.readString())
                    }
                } as HashMap<String, String>)
            }
            return TrackApiModel(type, path, eventData)
        }

        override fun newArray(size: Int): Array<TrackApiModel?> {
            return arrayOfNulls(size)
        }
    }
}
