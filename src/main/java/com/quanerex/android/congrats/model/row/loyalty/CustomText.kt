/*
 * Holds a label with its color, optional size and optional accessibility text, and moves it
 * through an Android Parcel. Writing and reading must keep one field order: label, color, size
 * flag plus size, then accessibility text.
 */
package com.quanerex.android.congrats.model.row.loyalty

import android.os.Parcel
import android.os.Parcelable

data class CustomText(
    val label: String,
    val color: String = "#000000",
    val size: Int? = null,
    val accessibilityText: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(color)
        // Presence flag for the optional size, followed by its value when set
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
        }
        parcel.writeString(accessibilityText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomText> {
        override fun createFromParcel(parcel: Parcel): CustomText {
            // A size flag of 0 gives a null size, and any other flag reads the next int as the
            // size, so writing 1 then 14 reads back as 14.
            return CustomText(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomText?> {
            return arrayOfNulls(size)
        }
    }
}
