/*
 * Describes an analytics track: a path, an event or view type, and optional string extras. Gson
 * reads it from JSON, and Android passes it through a Parcel. writeToParcel and
 * Creator.createFromParcel must use the same field order, so any new field needs a matching write
 * and read in both.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@KeepName
@Model
data class TrackDto(
    @SerializedName ("path") val path: String,
    @SerializedName ("type") val type: TrackActionType,
    @SerializedName ("extra_data", alternate = ["data"]) var data: HashMap<String, String>? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        // The enum is parceled by its name and restored with valueOf, so renaming a constant makes
        // valueOf throw on parcels written with the old name.
        parcel.writeString(type.name)
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            // Presence flag, then size, then key/value pairs
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for ((key, value) in data) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class TrackActionType {
        @SerializedName ("event") EVENT,
        @SerializedName ("view") VIEW
    }

    class Creator : Parcelable.Creator<TrackDto> {
        override fun createFromParcel(parcel: Parcel): TrackDto {
            val path = parcel.readString() as String
            val type = TrackActionType.valueOf(parcel.readString() as String)
            val data: HashMap<String, String>?
            if (parcel.readInt() == 0) {
                data = null
            } else {
                // For data mapping "a" to "1", the stream after the type is 1, 1, "a", "1"; for
                // null data it is just 0.
                val size = parcel.readInt()
                val map = HashMap<String?, String?>(size)
                var index = 0
                while (index != size) {
                    map[parcel.readString()] = parcel.readString()
                    index++
                }
                @Suppress("UNCHECKED_CAST")
                data = map as HashMap<String, String>
            }
            return TrackDto(path, type, data)
        }

        override fun newArray(size: Int): Array<TrackDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TrackDto> = Creator()
    }

}
