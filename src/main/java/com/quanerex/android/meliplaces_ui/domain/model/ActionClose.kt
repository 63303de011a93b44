/*
 * Close action with the same six fields as Action, written and read in the same order as the base
 * class. Its own CREATOR makes unparcelling yield an ActionClose rather than a base Action. Its
 * override properties shadow the base ones, so both copies hold the values passed in.
 */
package com.quanerex.android.meliplaces_ui.domain.model

import android.os.Parcel
import android.os.Parcelable

class ActionClose(
    override val id: String?,
    override val hierarchy: Hierarchy,
    override val icon: String?,
    override val text: String,
    override val enabled: Boolean,
    override val iconPosition: IconPosition,
) : Action(id, hierarchy, icon, text, enabled, iconPosition) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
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

    /**
     * Reads fields in exactly the order writeToParcel writes them. A null hierarchy, text or
     * position name throws.
     */
    companion object CREATOR : Parcelable.Creator<ActionClose> {
        override fun createFromParcel(parcel: Parcel): ActionClose {
            return ActionClose(
                parcel.readString(),
                Hierarchy.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                IconPosition.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ActionClose?> {
            return arrayOfNulls(size)
        }
    }
}
