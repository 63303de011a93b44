/*
 * Carries one entry's label, link, icon, type fields, optional PopUp and recommended flag through
 * an Android Parcel. writeToParcel and createFromParcel must keep the same field order, since a
 * Parcel is read back by position, not by name.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.quanerex.android.commons.serialization.annotations.Model

@Model
@StabilityInferred(parameters = 0)
data class Value(

    val id: String?,
    val label: String?,
    val value: String,
    val link: String?,
    val icon: String?,
    val viewType: String?,
    val type: String?,
    val popUp: PopUp?,
    val description: String?,
    val recommended: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        dest.writeString(value)
        dest.writeString(link)
        dest.writeString(icon)
        dest.writeString(viewType)
        dest.writeString(type)
        // A 0 or 1 marker tells the reader whether PopUp data comes next, before description.
        if (popUp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            popUp.writeToParcel(dest, flags)
        }
        dest.writeString(description)
        // Stored as 1 or 0, and the reader takes any nonzero int as true.
        dest.writeInt(if (recommended) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Value> {
        override fun createFromParcel(parcel: Parcel) = Value(
                id = parcel.readString(),
                label = parcel.readString(),
                value = parcel.readString()!!,
                link = parcel.readString(),
                icon = parcel.readString(),
                viewType = parcel.readString(),
                type = parcel.readString(),
                popUp = if (parcel.readInt() == 0) null else PopUp.CREATOR.createFromParcel(parcel),
                description = parcel.readString(),
                recommended = parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<Value>(size)
    }
}
