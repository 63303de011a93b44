/*
 * Pairs a detail text with a value text and parcels them as two strings, detail first. The creator
 * reads them back in that order, so swapping either side swaps the fields.
 */
package com.quanerex.android.credits.expressmoney.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Row(
    val detail: String,
    val value: String
) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Row> = RowCreator()
    }

    override fun describeContents() = 0

    override fun toString(): String = "Row(detail=$detail, value=$value)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(detail)
            writeString(value)
        }
    }

    class RowCreator : Parcelable.Creator<Row> {

        /**
         * Both properties are non-null, so a null string read from the parcel fails at the !! with
         * a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): Row =
            Row(
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<Row?> = arrayOfNulls(size)
    }
}
