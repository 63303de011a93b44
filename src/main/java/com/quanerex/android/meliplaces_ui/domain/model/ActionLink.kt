/*
 * Action that carries a link; the mapper builds it for both the "link" and "share" types. It
 * parcels the link first, then the six fields of Action in the base order. Its CREATOR reads them
 * back in that order to rebuild an ActionLink.
 */
package com.quanerex.android.meliplaces_ui.domain.model

import android.os.Parcel
import android.os.Parcelable

class ActionLink(
    val link: String,
    override val id: String?,
    override val hierarchy: Hierarchy,
    override val icon: String?,
    override val text: String,
    override val enabled: Boolean,
    override val iconPosition: IconPosition,
) : Action(id, hierarchy, icon, text, enabled, iconPosition) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The link is written ahead of the shared fields; moving it would misalign every read in
        // createFromParcel.
        dest.writeString(link)
        dest.writeString(id)
        dest.writeString(hierarchy.name)
        dest.writeString(icon)
        dest.writeString(text)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeString(iconPosition.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionLink> {
        override fun createFromParcel(parcel: Parcel): ActionLink {
            return ActionLink(
                parcel.readString()!!,
                parcel.readString(),
                Hierarchy.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                IconPosition.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ActionLink?> {
            return arrayOfNulls(size)
        }
    }
}
