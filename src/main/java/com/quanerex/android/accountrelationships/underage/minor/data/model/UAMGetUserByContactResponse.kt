/*
 * Represents one account found by contact, with JSON field names set by SerializedName, and can be
 * written to and rebuilt from a Parcel. writeToParcel writes email, preferred name and picture URL
 * as strings, then the user id behind a presence flag. createFromParcel reads the fields back in
 * exactly that order.
 */
package com.quanerex.android.accountrelationships.underage.minor.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class UAMGetUserByContactResponse(
    @SerializedName("email")
    val email: String,
    @SerializedName("preferred_full_name")
    val preferredName: String,
    @SerializedName("picture_url")
    val pictureUrl: String? = null,
    @SerializedName("user_id")
    val userId: Long? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(email)
            writeString(preferredName)
            writeString(pictureUrl)
            // A 0 flag marks a missing id. A 1 flag is followed by the long, so the reader knows
            // whether a long comes next; userId 42 writes 1 and then 42.
            if (userId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(userId)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UAMGetUserByContactResponse> {
        override fun createFromParcel(parcel: Parcel): UAMGetUserByContactResponse {
            // The casts on email and preferredName throw if the parcel holds null for either
            // string.
            return UAMGetUserByContactResponse(
                email = parcel.readString() as String,
                preferredName = parcel.readString() as String,
                pictureUrl = parcel.readString(),
                userId = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UAMGetUserByContactResponse?> {
            return arrayOfNulls(size)
        }
    }
}
