/*
 * Holds three optional strings, key, pin and detail, and copies them through an Android Parcel;
 * @JvmField exposes them as plain Java fields.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MapImage(
    @JvmField val key: String?,
    @JvmField val pin: String?,
    @JvmField val detail: String?
) : Parcelable {
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapImage> = object : Parcelable.Creator<MapImage> {
            // Reads the strings in the order writeToParcel writes them, key, pin, then detail;
            // changing the order on only one side would swap the values.
            override fun createFromParcel(parcel: Parcel): MapImage = MapImage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<MapImage?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeString(pin)
        writeString(detail)
    }
}
