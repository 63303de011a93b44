/*
 * Holds one enabled flag for retries, which Gson reads from the JSON key enabled and which is
 * parcelled as a single int.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVRetryOptions(
    @SerializedName("enabled") val enabled: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVRetryOptions> = PVRetryOptionsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as 1 or 0, and PVRetryOptionsCreator reads any nonzero value back as true, so
        // the parcel holds exactly one int.
        dest.writeInt(if (enabled) 1 else 0)
    }
}

class PVRetryOptionsCreator : Parcelable.Creator<PVRetryOptions> {
    override fun createFromParcel(parcel: Parcel): PVRetryOptions =
        PVRetryOptions(parcel.readInt() != 0)

    override fun newArray(size: Int): Array<PVRetryOptions?> = arrayOfNulls(size)
}
