package com.quanerex.android.authchallenges.phonevalidation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVRequestPhone(
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("number") val number: String,
    @SerializedName("obfuscate") val obfuscate: Boolean,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVRequestPhone> = PVRequestPhoneCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeString(number)
        // Booleans travel as 1 or 0, and the creator reads any nonzero int back as true.
        dest.writeInt(if (obfuscate) 1 else 0)
    }
}

class PVRequestPhoneCreator : Parcelable.Creator<PVRequestPhone> {
    override fun createFromParcel(parcel: Parcel): PVRequestPhone =
        PVRequestPhone(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

    override fun newArray(size: Int): Array<PVRequestPhone?> = arrayOfNulls(size)
}
