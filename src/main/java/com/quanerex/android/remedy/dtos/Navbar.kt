/*
 * Holds navigation bar settings, a title, an optional icon and two optional flags, and moves them
 * through a Parcel, with writeToParcel and CREATOR using the same order: title, icon, transparent,
 * hideBackAction.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Navbar(
        var title: String = "",
        var icon: NavbarIcon? = null,
        var transparent: Boolean?,
        @SerializedName("hide_back_action") var hideBackAction: Boolean?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Navbar> = object : Parcelable.Creator<Navbar> {
            override fun createFromParcel(source: Parcel): Navbar = Navbar(

                    title = source.readString().orEmpty(),
                    icon = source.run {
                        if (readInt() == 0) null else NavbarIcon.CREATOR.createFromParcel(this)
                    },
                    transparent = source.run { if (readInt() == 0) null else readInt() != 0 },
                    hideBackAction = source.run { if (readInt() == 0) null else readInt() != 0 }
            )
            override fun newArray(size: Int): Array<Navbar?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The icon is written inline after its presence flag, so it must match what
        // NavbarIcon.CREATOR reads on the other side.
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            icon?.writeToParcel(dest, flags)
        }

        if (transparent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (transparent == true) 1 else 0)
        }

        if (hideBackAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hideBackAction == true) 1 else 0)
        }
    }

}
