/*
 * Carries the single tip_enabled flag both as a Gson-serialized body field and as a Parcelable, so
 * the same object can go into a request or an Intent.
 */
package com.mercadopago.mpos.fcu.features.tips

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SetInfoTipRequest(
    @SerializedName("tip_enabled")
    val tipEnabled: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and createFromParcel treats any non-zero int as true.
        dest.writeInt(if (tipEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetInfoTipRequest> {
        override fun createFromParcel(parcel: Parcel): SetInfoTipRequest {
            return SetInfoTipRequest(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SetInfoTipRequest?> {
            return arrayOfNulls(size)
        }
    }
}
