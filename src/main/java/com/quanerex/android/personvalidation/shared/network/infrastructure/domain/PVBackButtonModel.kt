/*
 * Parcelable data model for a back button, with an optional resource id and a non-null content
 * description. It is written to and read from a Parcel in the same field order.
 */
package com.quanerex.android.personvalidation.shared.network.infrastructure.domain

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVBackButtonModel(
    val andesResourceId: String? = null,
    val contentDescription: String = ""
): Parcelable {
    companion object CREATOR : Parcelable.Creator<PVBackButtonModel> {
        override fun createFromParcel(parcel: Parcel): PVBackButtonModel {
            // The read order must match writeToParcel. A null second string throws
            // NullPointerException here.
            return PVBackButtonModel(
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PVBackButtonModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(andesResourceId)
        parcel.writeString(contentDescription)
    }
}
