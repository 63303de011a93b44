/*
 * Holds the id, titles and button labels of a logout prompt, filled from JSON through Gson field
 * names and passed between Android components as a Parcelable. writeToParcel and createFromParcel
 * must keep the same field order, because a Parcel is read back strictly in the order it was
 * written.
 */
package com.quanerex.android.portable_widget.dtos.widgetX.action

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
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(primaryButtonTitle)
        parcel.writeString(subtitle)
        parcel.writeString(secondaryButtonTitle)
    }

    companion object CREATOR : Parcelable.Creator<Logout>{
        /**
         * Reads the five strings in write order, and the !! on id and both button titles throws if
         * a null was stored for them, while title and subtitle may come back null.
         */
        override fun createFromParcel(parcel: Parcel): Logout {
            return Logout(
                id = parcel.readString()!!,
                title = parcel.readString(),
                primaryButtonTitle = parcel.readString()!!,
                subtitle = parcel.readString(),
                secondaryButtonTitle = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Logout?> {
            return arrayOfNulls(size)
        }
    }
}
