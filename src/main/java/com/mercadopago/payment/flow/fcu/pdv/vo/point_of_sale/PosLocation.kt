/*
 * Holds a location's address line and coordinates, all as nullable strings, and passes them
 * through Android Parcels. writeToParcel and PosLocationCreator handle the strings in the same
 * order (addressLine, latitude, longitude), so reordering only one side would silently swap
 * values.
 */
package com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale

import android.os.Parcel
import android.os.Parcelable

data class PosLocation(
    val addressLine: String?,
    val latitude: String?,
    val longitude: String?
) : Parcelable {

    class PosLocationCreator : Parcelable.Creator<PosLocation> {

        override fun createFromParcel(parcel: Parcel): PosLocation {
            return PosLocation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PosLocation?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressLine)
        dest.writeString(latitude)
        dest.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PosLocation> = PosLocationCreator()
    }
}
