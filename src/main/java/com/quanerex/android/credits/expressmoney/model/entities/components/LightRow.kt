/*
 * Models a row of detail and value text and parcels both strings in that order.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "light_row")
data class LightRow(
    val detail: String,
    val value: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LightRow> {
            // Reads detail then value, matching the write order, and !! makes a null string in the
            // parcel throw rather than build a row with missing text.
            override fun createFromParcel(parcel: Parcel) = LightRow(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<LightRow>(size)
        }
    }
}
