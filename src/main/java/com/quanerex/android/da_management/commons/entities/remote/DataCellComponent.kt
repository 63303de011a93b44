/*
 * Carries a data-cell component from JSON, where "props" fills property and the nested "type" key
 * fills keyType, through Android Parcels. The layout is the type string, the track in Java
 * serialized form, a 0/1 presence flag, then DataCellProperty's five strings in declaration order.
 * createFromParcel reads back in exactly that order, so both sides must change together.
 */
package com.quanerex.android.da_management.commons.entities.remote

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.RemoteTrack

@Keep
@StabilityInferred(parameters = 0)
@Model
data class DataCellComponent(
    override val type: String? = null,
    override val track: RemoteTrack? = null,
    @SerializedName("props") val property: DataCellProperty? = null,
) : RemoteComponentEntity(type, track), Parcelable {

    @Keep
    @StabilityInferred(parameters = 0)
    @Model
    data class DataCellProperty(
        val icon: String? = null,
        @SerializedName("type") val keyType: String? = null,
        val description: String? = null,
        var status: String? = null,
        val value: String? = null,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(icon)
            parcel.writeString(keyType)
            parcel.writeString(description)
            // status is mutable, so the value written is whatever it holds at write time, which
            // need not be the value parsed from JSON.
            parcel.writeString(status)
            parcel.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DataCellProperty> {
            override fun createFromParcel(parcel: Parcel) =
                DataCellProperty(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )

            override fun newArray(size: Int): Array<DataCellProperty?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // Java serialization writes a null marker when track is null, and readSerializable returns
        // null for it, which the nullable cast in createFromParcel accepts.
        parcel.writeSerializable(track)
        if (property == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            property.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataCellComponent> {
        /**
         * For a cell with no props the parcel holds type, track and a 0 flag, so the third
         * argument becomes null without reading further.
         */
        override fun createFromParcel(parcel: Parcel) =
            DataCellComponent(
                parcel.readString(),
                parcel.readSerializable() as RemoteTrack?,
                if (parcel.readInt() == 0) null else DataCellProperty.createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<DataCellComponent?> {
            return arrayOfNulls(size)
        }
    }
}
