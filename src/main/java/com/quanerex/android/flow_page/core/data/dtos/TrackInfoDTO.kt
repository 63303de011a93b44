/*
 * Holds a path, a type and an optional map of event data, and flattens them into an Android Parcel
 * by hand. writeToParcel and createFromParcel must keep the same sequence: path, type, then the
 * map block.
 */
package com.quanerex.android.flow_page.core.data.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TrackInfoDTO @JvmOverloads constructor(
    internal val path: String? = null,
    internal val type: String? = null,
    internal val eventData: HashMap<String, Any?>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(type)
        // Presence flag, then the entry count, then each key and value
        eventData?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { (k,v) -> parcel.writeString(k);parcel.writeValue(v) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TrackInfoDTO> {
        override fun createFromParcel(parcel: Parcel): TrackInfoDTO = TrackInfoDTO(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    val count = parcel.readInt()
                    @Suppress("UNCHECKED_CAST")
                    val map = HashMap<String?, Any?>(count).apply {
                        // Values are read with this class's loader so readValue can rebuild
                        // Parcelable values. A one-entry map gives flag 1, count 1, then one key
                        // and one value.
                        repeat(count) { put(parcel.readString(), parcel.readValue(TrackInfoDTO::class.java.classLoader)) }
                    } as HashMap<String, Any?>
                    map
                } else {
                    null
                }
        )

        override fun newArray(size: Int): Array<TrackInfoDTO?> = arrayOfNulls(size)
    }
}
