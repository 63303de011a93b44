/*
 * Carries the tip on or off setting, serialized by Gson as "tip_enabled" and parcelled by hand as
 * a single int.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SetInfoTipRequest(
    @SerializedName("tip_enabled") val tipEnabled: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // true is stored as 1 and false as 0.
        dest.writeInt(if (tipEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SetInfoTipRequest> {
        override fun createFromParcel(parcel: Parcel): SetInfoTipRequest {
            // Any nonzero int reads back as true.
            return SetInfoTipRequest(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SetInfoTipRequest?> {
            return arrayOfNulls(size)
        }
    }
}
