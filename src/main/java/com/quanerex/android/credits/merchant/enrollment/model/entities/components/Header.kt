/*
 * Describes the component tagged with the "header" type name: an icon, a title and an optional
 * caption. writeToParcel writes them in a fixed order, the private constructor reads them back in
 * that order, and CREATOR builds instances from parcels.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentType

@ComponentType(name = "header")
@Model
data class Header(
    val icon: String,
    val primaryText: String,
    val primaryCaption: String?
) : Parcelable {

    /**
     * icon and primaryText are read with !!, so a parcel holding null in either slot throws; only
     * the caption may be null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(primaryText)
        parcel.writeString(primaryCaption)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Header> {
        override fun createFromParcel(parcel: Parcel): Header {
            return Header(parcel)
        }

        override fun newArray(size: Int): Array<Header?> {
            return arrayOfNulls(size)
        }
    }
}
