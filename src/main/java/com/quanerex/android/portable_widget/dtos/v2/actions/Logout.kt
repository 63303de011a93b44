/*
 * Describes a logout prompt with an id, an optional title and subtitle, and two button titles.
 * Gson reads the titles from snake_case keys, and the Parcel code writes and reads all five fields
 * as strings in declaration order.
 */
package com.quanerex.android.portable_widget.dtos.v2.actions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Logout(
    val id: String,
    val title: String? = null,
    @SerializedName("primary_button_title")
    val primaryButtonTitle: String,
    val subtitle: String? = null,
    @SerializedName("secondary_button_title")
    val secondaryButtonTitle: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(primaryButtonTitle)
        dest.writeString(subtitle)
        dest.writeString(secondaryButtonTitle)
    }

    class LogoutCreator : Parcelable.Creator<Logout> {
        override fun createFromParcel(parcel: Parcel): Logout {
            // id and both button titles are read with !!, so a null string at any of those three
            // positions throws NullPointerException instead of building a Logout.
            return Logout(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Logout?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR lets Android rebuild a Logout from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Logout> = LogoutCreator()
    }
}
