/*
 * Holds a detail/value string pair as a BaseRow and parcels it as two strings in declaration
 * order. CREATOR is marked @JvmField so that it appears as the static field Android expects.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Row(override val detail: String,
               override val value: String) : BaseRow, Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) =
            with(dest) {
                writeString(detail)
                writeString(value)
            }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Row> = object : Parcelable.Creator<Row> {
            override fun createFromParcel(parcel: Parcel): Row =

                    with(parcel) {
                        // The reads match the write order, detail first and then value; swapping
                        // them would exchange the two fields.
                        Row(readString(), readString())
                    }

            override fun newArray(size: Int): Array<Row?> = arrayOfNulls(size)
        }
    }
}
