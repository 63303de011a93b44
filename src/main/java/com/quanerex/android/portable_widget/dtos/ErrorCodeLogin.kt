/*
 * Carries an error code and a team id that Gson reads from JSON, with teamId taken from the
 * team_id key. As a Parcelable it writes the int and then the string, and CREATOR reads them back
 * in that order.
 */
package com.quanerex.android.portable_widget.dtos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ErrorCodeLogin(
    val code: Int,
    @SerializedName("team_id") val teamId: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Both fields are non-null, so no presence flags are written, and the read side must take
        // code before teamId.
        writeInt(code)
        writeString(teamId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ErrorCodeLogin> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                ErrorCodeLogin(
                    code = readInt(),
                    teamId = readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ErrorCodeLogin>(size)
        }
    }
}
