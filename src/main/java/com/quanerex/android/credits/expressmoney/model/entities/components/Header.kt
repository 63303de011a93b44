/*
 * Parcels a header's icon and primary text as two strings, written by writeToParcel and read back
 * by HeaderCreator in the same order.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.Key

@Key("header")
@Model
data class Header(
    val icon: String,
    val primaryText: String
    ): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(primaryText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Header> = HeaderCreator()
    }

    class HeaderCreator: Parcelable.Creator<Header> {

        override fun createFromParcel(parcel: Parcel) = Header(
            icon = parcel.readString(),
            primaryText = parcel.readString()
        )

        override fun newArray(size: Int): Array<Header?> = arrayOfNulls(size)
    }
}
