/*
 * Holds the tip on/off state read from a response. Gson fills it from tip_enabled, and the
 * Parcelable code stores the flag as one int.
 */
package com.mercadopago.mpos.fcu.features.tips

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StateTipResponse(
    @SerializedName("tip_enabled")
    var tipEnabled: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (tipEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StateTipResponse> {
        override fun createFromParcel(parcel: Parcel): StateTipResponse {
            // Any nonzero int reads back as true, so a value written by writeToParcel round-trips
            // exactly.
            return StateTipResponse(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<StateTipResponse?> {
            return arrayOfNulls(size)
        }
    }
}
