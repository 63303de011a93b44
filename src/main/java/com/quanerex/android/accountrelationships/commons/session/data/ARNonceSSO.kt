/*
 * Wraps a single token string, mapped by Gson and made Parcelable by hand. It is not a data class,
 * so equality is by reference.
 */
package com.quanerex.android.accountrelationships.commons.session.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ARNonceSSO(
    @SerializedName("token") val token: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<ARNonceSSO> {
            override fun createFromParcel(parcel: Parcel) = ARNonceSSO(
                token = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ARNonceSSO>(size)
        }
    }
}
