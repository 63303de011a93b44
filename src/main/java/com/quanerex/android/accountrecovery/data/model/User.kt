/*
 * Parcelable holder for a user id and a manual-review flag. The id is written as a string and the
 * flag as an int, and UserCreator reads them back in that same order.
 */
package com.quanerex.android.accountrecovery.data.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class User(val id: String, val requiresManualReview: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (requiresManualReview) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = UserCreator()
    }
}

/**
 * Reads a [User] in the order writeToParcel wrote it: id, then the manual-review flag as 1 or 0.
 */
private class UserCreator : Parcelable.Creator<User> {
    /**
     * A null id read from the parcel becomes an empty string, because id is non-null.
     */
    override fun createFromParcel(parcel: Parcel): User =
        User(parcel.readString().orEmpty(), parcel.readInt() != 0)

    override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
}
