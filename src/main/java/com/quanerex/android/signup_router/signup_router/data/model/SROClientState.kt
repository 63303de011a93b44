/*
 * Carries a single ftId string, serialized under the JSON key ftid and passed between Android
 * components as a Parcelable that writes and reads just that one string.
 */
package com.quanerex.android.signup_router.signup_router.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SROClientState(
    @SerializedName("ftid") val ftId: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(ftId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SROClientState> = SROClientStateCreator
    }

    internal object SROClientStateCreator : Parcelable.Creator<SROClientState> {

        /**
         * Reads back the one string written by writeToParcel; the non-null cast fails if the
         * parcel holds a null there.
         */
        override fun createFromParcel(parcel: Parcel): SROClientState =
            SROClientState(parcel.readString() as String)

        override fun newArray(size: Int): Array<SROClientState?> = arrayOfNulls(size)
    }
}
