/*
 * Describes an account-switch row with a title, a subtitle, an optional avatar and an optional
 * trailing component, read from JSON through Gson and passed between components as a Parcelable.
 * writeToParcel writes the two strings, then, for each nested object, a 0/1 marker followed by
 * that object's own parcel data when the marker is 1. createFromParcel reads them back in the same
 * order.
 */
package com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.v2.AvatarData
import com.quanerex.android.portable_widget.dtos.v2.TrailingComponentData

@Model
data class Switch(
    val title: String? = null,
    val subtitle: String? = null,
    val avatar: AvatarData? = null,
    @SerializedName("trailing_component")
    val trailingComponent: TrailingComponentData? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(title)
        parcel.writeString(subtitle)
        if (avatar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            avatar.writeToParcel(parcel, flags)
        }
        // This marker comes after any avatar data, so with no avatar and a trailing component
        // present the Parcel holds title, subtitle, 0, 1, then the component's data.
        if (trailingComponent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trailingComponent.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Switch> {
        override fun createFromParcel(parcel: Parcel): Switch {
            return Switch(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AvatarData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TrailingComponentData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Switch?> {
            return arrayOfNulls(size)
        }
    }
}
