/*
 * Makes a navbar entry (a name, a link and a list of helpers) passable through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must use the same field order: name, helper count,
 * each helper, then link.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class NavbarIcon(
    var name: String? = null,
    var helper: List<NavbarHelper> = listOf(),
    var link: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NavbarIcon> {
            override fun createFromParcel(parcel: Parcel) =
                NavbarIcon(
                    parcel.readString(),
                    mutableListOf<NavbarHelper>().apply {
                        // The count written first decides how many helpers are read. With two
                        // helpers the parcel holds name, 2, helper, helper, link, so reading stops
                        // right before link.
                        repeat(parcel.readInt()) {
                            add(NavbarHelper.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                )

            override fun newArray(size: Int) = arrayOfNulls<NavbarIcon?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Helpers are written as a size followed by each element
        dest.writeInt(helper.size)
        helper.forEach { element -> element.writeToParcel(dest, flags) }
        dest.writeString(link)
    }
}
