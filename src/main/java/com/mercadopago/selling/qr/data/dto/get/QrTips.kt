/*
 * Android can pass these tip details between components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order: amount first, then the nullable
 * flag. CREATOR rebuilds each instance through that constructor.
 */
package com.mercadopago.selling.qr.data.dto.get

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QrTips(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("show_to_seller")
    val isTipsQrDirectedToSeller: Boolean? = null
) : Parcelable {
    // A leading 0 marks a null flag; otherwise 1 is followed by the flag as 0/1
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        // A Parcel has no nullable boolean, so a marker int records whether the flag is present:
        // null writes only 0, and true writes 1 then 1.
        if (isTipsQrDirectedToSeller == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTipsQrDirectedToSeller) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QrTips> {
        override fun createFromParcel(parcel: Parcel): QrTips {
            return QrTips(parcel)
        }

        override fun newArray(size: Int): Array<QrTips?> {
            return arrayOfNulls(size)
        }
    }
}
