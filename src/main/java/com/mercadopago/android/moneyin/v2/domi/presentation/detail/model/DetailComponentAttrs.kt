/*
 * Carries five optional text fields for a detail component and flattens them into a Parcel so they
 * can pass between Android components; CREATOR rebuilds the object by reading the same fields
 * back.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.detail.model

import android.os.Parcel
import android.os.Parcelable

data class DetailComponentAttrs(
    val icon: String?,
    val header: String?,
    val title: String?,
    val subtitle: String?,
    val contentDescription: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back by position, so
     * reordering only one side swaps values; null fields round-trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(icon)
            writeString(header)
            writeString(title)
            writeString(subtitle)
            writeString(contentDescription)
        }
    }

    companion object CREATOR : Parcelable.Creator<DetailComponentAttrs> {
        override fun createFromParcel(parcel: Parcel): DetailComponentAttrs {
            return DetailComponentAttrs(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DetailComponentAttrs?> {
            return arrayOfNulls(size)
        }
    }
}
