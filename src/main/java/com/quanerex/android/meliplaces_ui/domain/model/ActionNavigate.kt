/*
 * Action that points to a navigation link; the mapper produces it for the "navigate" type. Its
 * parcel layout matches ActionLink: link first, then id, hierarchy name, icon, text, enabled as 1
 * or 0, and the icon position name. The two classes are told apart only by which CREATOR reads the
 * parcel, not by anything written into it.
 */
package com.quanerex.android.meliplaces_ui.domain.model

import android.os.Parcel
import android.os.Parcelable

class ActionNavigate(val link: String,
                      override val id: String?,
                      override val hierarchy: Hierarchy,
                      override val icon: String?,
                      override val text: String,
                      override val enabled: Boolean,
                      override val iconPosition: IconPosition) : Action(id, hierarchy, icon, text, enabled, iconPosition) {

    /**
     * Nothing in the stream marks the subclass, so the reader must use ActionNavigate.CREATOR to
     * get this type back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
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

    companion object CREATOR : Parcelable.Creator<ActionNavigate> {
        override fun createFromParcel(parcel: Parcel): ActionNavigate {
            // Same order as writeToParcel. Link and text go through !! and enum names through
            // valueOf, so a truncated or reordered parcel throws.
            return ActionNavigate(
                parcel.readString()!!,
                parcel.readString(),
                Hierarchy.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                IconPosition.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ActionNavigate?> {
            return arrayOfNulls(size)
        }
    }
}
