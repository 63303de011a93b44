/*
 * Holds a link button's label and target, both nullable, and moves them through an Android Parcel
 * with the label first and the target second.
 */
package com.quanerex.android.congrats.model.row.loyalty

import android.os.Parcel
import android.os.Parcelable

data class LinkButton(
    val label: String?,
    val target: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(target)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LinkButton> {
        /**
         * The read order must match writeToParcel, and a null string that was written comes back
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): LinkButton {
            return LinkButton(
                label = parcel.readString(),
                target = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LinkButton?> {
            return arrayOfNulls(size)
        }
    }
}
