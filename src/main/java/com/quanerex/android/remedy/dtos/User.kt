/*
 * Holds a user's remedy id and whether the user has challenges, read from JSON and passed through
 * a Parcel as a nullable string followed by an int.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class User(
    @SerializedName("remedy_id") val remedyId: String?,
    @SerializedName("has_challenges") val hasChallenges: Boolean
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<User> = Creator()
    }

    class Creator : Parcelable.Creator<User> {
        /**
         * The Boolean goes through the Parcel as an int: writeToParcel writes 1 or 0, and any
         * nonzero value reads back as true.
         */
        override fun createFromParcel(parcel: Parcel) = User(
            parcel.readString(),
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(remedyId)
        parcel.writeInt(if (hasChallenges) 1 else 0)
    }

    override fun describeContents() = 0
}
