/*
 * Carries four string identifiers through an Android Parcel. writeToParcel and createFromParcel
 * must keep the same field order, because the fields are read back by position and not by name.
 */
package com.mercadopago.mpos.fcu.features.pinoncots

import android.os.Parcel
import android.os.Parcelable

data class PocInfo(
    var serialNumber: String,
    val sessionId: String,
    val device: String,
    val productId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serialNumber)
        dest.writeString(sessionId)
        dest.writeString(device)
        dest.writeString(productId)
    }

    companion object CREATOR : Parcelable.Creator<PocInfo> {
        /**
         * Reads the fields in the same order writeToParcel wrote them. Any field that comes back
         * null throws at its non-null assertion instead of building a partial object.
         */
        override fun createFromParcel(parcel: Parcel): PocInfo {
            return PocInfo(
                serialNumber = parcel.readString()!!,
                sessionId = parcel.readString()!!,
                device = parcel.readString()!!,
                productId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PocInfo?> {
            return arrayOfNulls(size)
        }
    }
}
