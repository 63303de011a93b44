/*
 * Holds an optional link and an optional user to switch to, filled from JSON through Gson field
 * names and carried between Android components as a Parcelable.
 */
package com.quanerex.android.portable_widget.dtos.widgetX.action

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Push(
    val link: String? = null,
    @SerializedName("user_to_switch")
    val userToSwitch: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes link then userToSwitch, and both may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(userToSwitch)
    }

    companion object CREATOR : Parcelable.Creator<Push>{
        /**
         * Both fields are nullable, so no check is needed, but reading in another order would swap
         * link and userToSwitch.
         */
        override fun createFromParcel(parcel: Parcel): Push {
            return Push(
                link = parcel.readString(),
                userToSwitch = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Push?> {
            return arrayOfNulls(size)
        }
    }
}
