/*
 * Lists the states of a registration attempt; Gson maps them to lowercase JSON strings, while
 * parcelling stores the constant name.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class RegistrationAttemptStatus : Parcelable {
    @SerializedName("in_progress")
    IN_PROGRESS,
    @SerializedName("completed")
    COMPLETED;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Kotlin constant name is written, not the JSON value, so renaming a constant stops
        // parcels carrying the old name from reading back.
        dest.writeString(name)
    }

    override fun describeContents() = 0

    class AttemptStatusCreator : Parcelable.Creator<RegistrationAttemptStatus> {
        override fun createFromParcel(parcel: Parcel): RegistrationAttemptStatus {
            // valueOf throws on an unknown name, and the !! throws if the string read is null.
            return RegistrationAttemptStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RegistrationAttemptStatus?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationAttemptStatus> = AttemptStatusCreator()
    }
}
