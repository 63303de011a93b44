/*
 * Pairs a title with an optional Icon from this package and flattens both into a Parcel, placing
 * the Icon's own fields after a presence marker.
 */
package com.quanerex.android.portable_widget.dtos.v2.sections.simple

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Simple(val title: String? = null, val icon: Icon? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The 0/1 marker tells createFromParcel whether to call Icon.CREATOR; without it, the
        // reader would take the icon's name as an int.
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Simple> {
        override fun createFromParcel(parcel: Parcel): Simple {
            return Simple(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Icon.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Simple?> {
            return arrayOfNulls(size)
        }
    }
}
