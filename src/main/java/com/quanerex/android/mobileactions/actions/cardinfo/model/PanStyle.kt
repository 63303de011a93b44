/*
 * Holds three optional display strings for a card number and moves them through a Parcel, writing
 * and reading them in one fixed order.
 */
package com.quanerex.android.mobileactions.actions.cardinfo.model

import android.os.Parcel
import android.os.Parcelable

data class PanStyle(
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val weight: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PanStyle> {
            override fun createFromParcel(parcel: Parcel): PanStyle {
                // Reads the strings in the same order writeToParcel writes them. A null written by
                // writeString comes back as null, so no checks are needed.
                return PanStyle(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PanStyle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColor)
        dest.writeString(textColor)
        dest.writeString(weight)
    }

    override fun describeContents(): Int {
        return 0
    }
}
