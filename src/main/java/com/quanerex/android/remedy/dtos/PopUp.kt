/*
 * Describes a modal pop-up made of text fields, an icon, two optional actions and an optional
 * modal type, and makes it passable through a Parcel. writeToParcel and CREATOR handle the same
 * six slots in the same order, with the type last behind a presence flag.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.utils.ModalType

@Model
data class PopUp(
    val description: String?,
    @SerializedName("primary_button") val primaryButton: Action?,
    @SerializedName("secondary_button") val secondaryButton: Action?,
    val icon: String?,
    val title: String?,
    val type: ModalType?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PopUp> {
            override fun createFromParcel(parcel: Parcel) = PopUp(
                description = parcel.readString(),
                primaryButton = parcel.readParcelable(PopUp::class.java.classLoader),
                secondaryButton = parcel.readParcelable(PopUp::class.java.classLoader),
                icon = parcel.readString(),
                title = parcel.readString(),
                type = parcel.takeIf { it.readInt() != 0 }?.run { ModalType.valueOf(parcel.readString()!!) },
            )

            override fun newArray(size: Int) = arrayOfNulls<PopUp?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeParcelable(primaryButton, flags)
        dest.writeParcelable(secondaryButton, flags)
        dest.writeString(icon)
        dest.writeString(title)
        // The type is prefixed with 1 when present and 0 when null
        type?.let { dest.writeInt(1).run { dest.writeString(type.name) } } ?: dest.writeInt(0)
    }
}
