/*
 * Parcelable holder for a deeplink, team id and error code, written by hand. createFromParcel must
 * read in the same order that writeToParcel writes: two strings, then an int. A null string read
 * back becomes empty. The companion object is named CREATOR, so it serves as the static creator
 * that Parcelable requires.
 */
package com.quanerex.android.amountscreen.integration.model

import android.os.Parcel
import android.os.Parcelable

data class PrimaryButtonMobileAction(
    val deeplink: String,
    val teamId: String,
    val errorCode: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(deeplink)
            writeString(teamId)
            writeInt(errorCode)
        }
    }

    companion object CREATOR : Parcelable.Creator<PrimaryButtonMobileAction> {
        override fun createFromParcel(parcel: Parcel): PrimaryButtonMobileAction {
            return PrimaryButtonMobileAction(
                deeplink = parcel.readString().orEmpty(),
                teamId = parcel.readString().orEmpty(),
                errorCode = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PrimaryButtonMobileAction?> {
            return arrayOfNulls(size)
        }
    }
}
