/*
 * Holds one bank name, read from the JSON key bank_name, and passes it between Android components
 * as a Parcelable that writes and reads that single string.
 */
package com.mercadopago.android.multiplayer.commons.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Suppress("ParcelCreator")
data class BankAccount(
    @SerializedName("bank_name")
    val bankName: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BankAccount> {
        /**
         * The !! throws if the parcel holds null at this spot, and the non-null bankName never
         * writes one.
         */
        override fun createFromParcel(parcel: Parcel) = BankAccount(
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<BankAccount?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
    }

    override fun describeContents() = 0
}
