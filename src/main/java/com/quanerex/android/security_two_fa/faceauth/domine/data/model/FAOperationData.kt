/*
 * Holds the per-operation details that FAError looks up. It writes them to a Parcel as an
 * availability int followed by three nullable strings, and CREATOR reads them back in the same
 * order.
 */
package com.quanerex.android.security_two_fa.faceauth.domine.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FAOperationData(
    val available: Boolean,
    @SerializedName("first_name") val firstname: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("transaction_id") val transanctionId: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // True is stored as 1 and false as 0; createFromParcel treats any nonzero int as true.
        dest.writeInt(if (available) 1 else 0)
        // writeString accepts null, so a missing name, deeplink or transaction id comes back as
        // null after the round trip.
        dest.writeString(firstname)
        dest.writeString(deeplink)
        dest.writeString(transanctionId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAOperationData> =
            object : Parcelable.Creator<FAOperationData> {
                override fun createFromParcel(parcel: Parcel) = FAOperationData(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
                override fun newArray(size: Int) = arrayOfNulls<FAOperationData>(size)
            }
    }
}
