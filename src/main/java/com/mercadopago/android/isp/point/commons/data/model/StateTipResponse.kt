/*
 * Carries a mutable tip-enabled flag through a Parcel, written as the Int 1 or 0.
 */
package com.mercadopago.android.isp.point.commons.data.model

import android.os.Parcel
import android.os.Parcelable

data class StateTipResponse(var tipEnabled: Boolean) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (tipEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StateTipResponse> {
        override fun createFromParcel(parcel: Parcel): StateTipResponse {
            // Any nonzero Int reads back as true, so the 1 written for an enabled flag
            // round-trips.
            return StateTipResponse(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<StateTipResponse?> {
            return arrayOfNulls(size)
        }
    }
}
