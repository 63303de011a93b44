/*
 * Lists the pending, completed and conflict states that Gson maps from lowercase JSON strings, and
 * parcels a state as its constant name.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class RegistrationStepStatus : Parcelable {
    @SerializedName("pending")
    PENDING,

    @SerializedName("completed")
    COMPLETED,

    @SerializedName("conflict")
    CONFLICT;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationStepStatus> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<RegistrationStepStatus> {
        override fun createFromParcel(parcel: Parcel): RegistrationStepStatus =
            RegistrationStepStatus.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<RegistrationStepStatus?> = arrayOfNulls(size)
    }
}
