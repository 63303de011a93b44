/*
 * Holds a header's title, subtitle, optional avatar and trailing icon name, read from JSON through
 * Gson and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, with an int marker that tells
 * whether avatar data follows.
 */
package com.quanerex.android.portable_widget.dtos.v2.sections.header

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.v2.AvatarData

@Model
data class Header(
    val title: String? = null,
    val subtitle: String? = null,
    val avatar: AvatarData? = null,
    @SerializedName("trailing_icon_name")
    val trailingIconName: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // A 0 marker means no avatar data follows, and the reader checks it before delegating to
        // AvatarData, so Header("A", null, null, "x") writes "A", null, 0, "x".
        if (avatar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            avatar.writeToParcel(parcel, flags)
        }
        parcel.writeString(trailingIconName)
    }

    companion object CREATOR : Parcelable.Creator<Header> {
        override fun createFromParcel(parcel: Parcel): Header {
            return Header(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AvatarData.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Header?> {
            return arrayOfNulls(size)
        }
    }
}
