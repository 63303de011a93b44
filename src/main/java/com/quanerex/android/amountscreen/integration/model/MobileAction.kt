/*
 * Carries a deeplink, a team id and an error code through a Parcel; writeToParcel and the creator
 * use the same order, two strings then an int, so reordering either one breaks reading.
 */
package com.quanerex.android.amountscreen.integration.model

import android.os.Parcel
import android.os.Parcelable

data class MobileAction(
    val deeplink: String,
    val teamId: String,
    val errorCode: Int
) : CustomAction {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deeplink)
        dest.writeString(teamId)
        dest.writeInt(errorCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobileAction> = MobileActionCreator()
    }

    class MobileActionCreator : Parcelable.Creator<MobileAction> {
        override fun createFromParcel(parcel: Parcel): MobileAction {
            val deeplink = parcel.readString()
            val teamId = parcel.readString()
            val errorCode = parcel.readInt()
            // Both strings must be non-null in the parcel or the !! checks throw; errorCode is
            // read as a plain int and cannot be null.
            return MobileAction(
                deeplink = deeplink!!,
                teamId = teamId!!,
                errorCode = errorCode
            )
        }

        override fun newArray(size: Int): Array<MobileAction?> = arrayOfNulls(size)
    }
}
