/*
 * Parcelable wrapper for an optional KYC initiative id, writing that single string to the parcel
 * and reading it back. Unlike the other models, it is Parcelable only and not Serializable.
 */
package com.mercadopago.android.px.model

import android.os.Parcel
import android.os.Parcelable

data class ConsumerCreditsCompliance(
    val kycInitiativeId: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id is written as a null string and reads back as null.
        dest.writeString(kycInitiativeId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsumerCreditsCompliance> {
            override fun createFromParcel(parcel: Parcel) = ConsumerCreditsCompliance(
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ConsumerCreditsCompliance>(size)
        }
    }
}
