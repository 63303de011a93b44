/*
 * Holds the result of an integrator flow and makes it Parcelable by hand. status, token and bin
 * are written as strings, and error is written behind an int presence flag.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model

import android.os.Parcel
import android.os.Parcelable

data class IntegratorsDataResponse(
    val status: Status = Status.FAILED,
    val token: String? = null,
    val bin: String? = null,
    val error: FlowErrors? = FlowErrors.NONE
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        parcel.writeString(token)
        parcel.writeString(bin)
        // The write order must match createFromParcel exactly. A 0 marks a null error so the
        // reader skips the name; otherwise a 1 comes before the enum name.
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(error.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntegratorsDataResponse> {
        override fun createFromParcel(parcel: Parcel): IntegratorsDataResponse {
            return IntegratorsDataResponse(
                status = Status.valueOf(parcel.readString()!!),
                token = parcel.readString(),
                bin = parcel.readString(),
                error = if (parcel.readInt() == 0) null else FlowErrors.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<IntegratorsDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
