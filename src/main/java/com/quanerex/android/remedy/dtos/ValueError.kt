/*
 * Holds an integer value and an error message, which are read from the JSON key error_message.
 * Value defaults to 1 and the message defaults to empty. Both pass through a Parcel as an int and
 * then a string, in the same order both ways.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@StabilityInferred(parameters = 1)
data class ValueError(
    val value: Int = 1,
    @SerializedName("error_message")
    val errorNessage: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
        dest.writeString(errorNessage)
    }

    companion object CREATOR : Parcelable.Creator<ValueError> {
        override fun createFromParcel(parcel: Parcel) = ValueError(
                value = parcel.readInt(),
                errorNessage = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ValueError>(size)
    }
}
