/*
 * Carries an optional icon and a required label, written to a Parcel as two strings in that order.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StyledListItem(
    val icon: String?,
    val label: String
) : Parcelable {

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(label)
    }

    class Creator : Parcelable.Creator<StyledListItem> {
        /**
         * Reads icon then label, matching writeToParcel; label is non-nullable, so a null read
         * there makes !! throw.
         */
        override fun createFromParcel(source: Parcel): StyledListItem {
            return StyledListItem(
                icon = source.readString(),
                label = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StyledListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StyledListItem> = Creator()
    }

}
