/*
 * Carries four strings (serial number, session id, device, product id) between Android components
 * as a Parcelable. The parcel constructor and writeToParcel must keep the same field order,
 * because parcel values are read back by position and not by name.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.models

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class PocInfo(
    var serialNumber: String,
    val sessionId: String,
    val device: String,
    val productId: String
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel wrote them. A null string makes `!!` throw
     * NullPointerException, so every field must be non-null when written.
     */
    constructor(parcel: Parcel) : this(
        serialNumber = parcel.readString()!!,
        sessionId = parcel.readString()!!,
        device = parcel.readString()!!,
        productId = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serialNumber)
        parcel.writeString(sessionId)
        parcel.writeString(device)
        parcel.writeString(productId)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild PocInfo from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PocInfo> {
        override fun createFromParcel(parcel: Parcel) = PocInfo(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PocInfo?>(size)
    }
}
