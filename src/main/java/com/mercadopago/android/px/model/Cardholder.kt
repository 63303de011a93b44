/*
 * Cardholder data, an optional Identification and an optional name, that can be passed between
 * Android components as a Parcelable or kept through Java serialization. Both fields may be null,
 * and each is written and read in the same order.
 */
package com.mercadopago.android.px.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Cardholder(
    val identification: Identification? = null,
    val name: String? = null
) : Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // writeParcelable records the object's class before its data and also accepts null, so
            // a missing identification comes back as null.
            writeParcelable(identification, flags)
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Cardholder> {
            override fun createFromParcel(parcel: Parcel) = Cardholder(
                parcel.readParcelable<Identification>(Cardholder::class.java.classLoader),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Cardholder>(size)
        }
    }
}
