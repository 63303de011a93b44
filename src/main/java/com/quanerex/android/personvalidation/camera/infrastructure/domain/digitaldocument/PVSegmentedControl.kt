/*
 * Carries a title and a resource id string and flattens them to and from a Parcel, writing and
 * reading the two strings in the same fixed order so they can pass between Android components.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVSegmentedControl(
    val title: String,
    val andesResourceId: String
    ) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(andesResourceId)
        }
    }

    companion object CREATOR : Parcelable.Creator<PVSegmentedControl> {
        /**
         * Reads title before andesResourceId, matching writeToParcel; the !! turns a null string
         * in the parcel into a NullPointerException instead of a null field.
         */
        override fun createFromParcel(parcel: Parcel) = PVSegmentedControl(
            title = parcel.readString()!!,
            andesResourceId = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PVSegmentedControl?> {
            return arrayOfNulls(size)
        }
    }
}
