/*
 * A Parcelable payer whose name, thumbnail and id default to empty strings. writeToParcel writes
 * the fields in the same order that PayerCreator reads them back.
 */
package com.mercadopago.payment.flow.fcu.qr

import android.os.Parcel
import android.os.Parcelable

data class Payer @JvmOverloads constructor(
    val fullName: String = "",
    val thumbnail: String = "",
    val id: String = ""
) : Parcelable {
    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(fullName)
        parcel.writeString(thumbnail)
        parcel.writeString(id)
    }

    class PayerCreator : Parcelable.Creator<Payer> {
        override fun newArray(size: Int): Array<Payer?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): Payer {
            // If readString returns null, the !! operator throws a NullPointerException while the
            // object is being read back.
            return Payer(
                fullName = parcel.readString()!!,
                thumbnail = parcel.readString()!!,
                id = parcel.readString()!!
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payer> = PayerCreator()
    }
}
