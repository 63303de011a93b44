/*
 * Wraps a single size string and makes it Parcelable by hand: writeToParcel writes that one field,
 * and the nested creator reads it back.
 */
package com.mercadopago.android.px.internal.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DeviceInfoBM (
    val size: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInfoBM> = DeviceInfoBMCreator()

        class DeviceInfoBMCreator : Parcelable.Creator<DeviceInfoBM> {
            override fun createFromParcel(source: Parcel): DeviceInfoBM {
                // The non-null assertion throws if the parcel holds a null string at this
                // position, since size cannot be null.
                return DeviceInfoBM(
                    source.readString()!!
                )
            }
            override fun newArray(size: Int): Array<DeviceInfoBM?> {
                return arrayOfNulls(size)
            }
        }
    }
}
