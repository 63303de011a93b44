/*
 * Pairs a step id with its status, with JSON keys set by Gson, and writes both to a Parcel in
 * id-then-status order, which createFromParcel reads back the same way.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegistrationStep(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: RegistrationStepStatus,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationStep> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        status.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<RegistrationStep> {
        override fun createFromParcel(parcel: Parcel): RegistrationStep =
            RegistrationStep(parcel.readString()!!, RegistrationStepStatus.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<RegistrationStep?> = arrayOfNulls(size)
    }
}
