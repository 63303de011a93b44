/*
 * Base domain model for a tappable action, parcelled field by field. Enums are written as their
 * names and the enabled flag as 1 or 0. The CREATOR reads them back in the same order, so
 * writeToParcel and createFromParcel must change together. Subclasses override both to add their
 * own fields.
 */
package com.quanerex.android.meliplaces_ui.domain.model

import android.os.Parcel
import android.os.Parcelable

open class Action(
    open val id: String?,
    open val hierarchy: Hierarchy,
    open val icon: String?,
    open val text: String,
    open val enabled: Boolean,
    open val iconPosition: IconPosition,
) : Parcelable {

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

    enum class Hierarchy {
        PRIMARY,
        SECONDARY,
        NONE;
    }

    enum class IconPosition {
        START,
        END,
        TOP,
        BOTTOM,
        NONE
    }

    /**
     * Always builds a plain Action, never a subclass, whatever wrote the parcel. A null hierarchy,
     * text or icon position throws through !!, and an unknown enum name throws through valueOf.
     */
    companion object CREATOR : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action {
            return Action(
                parcel.readString(),
                Hierarchy.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                IconPosition.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }
}
