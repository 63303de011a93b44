/*
 * Wraps the ftid client state value so it can be parceled as a single string.
 */
package com.quanerex.android.meliuser.common.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MUClientState(
    @SerializedName("ftid")
    val ftId: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ftId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MUClientState> {
        override fun createFromParcel(parcel: Parcel): MUClientState {
            // Reads the one string that writeToParcel wrote. The !! throws if null sits there,
            // which writeToParcel never writes because ftId is non-null.
            return MUClientState(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MUClientState?> {
            return arrayOfNulls(size)
        }
    }
}
