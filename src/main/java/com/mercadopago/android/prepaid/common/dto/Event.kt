/*
 * Holds an event's type, tracking, optional action, target id and native-action flag, and moves
 * them through a Parcel. writeToParcel writes the fields in a fixed order and CREATOR reads them
 * back in that same order, so a change to one needs the same change to the other.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Event(val type: String? = null,
                 val tracking: String? = null,
                 val action: Action? = null,
                 val targetId: String? = null,
                 val enableNativeAction: Boolean = false) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(tracking)
        // A 0/1 marker comes before the action so the reader knows whether the action's own fields
        // follow. When the action is null, only the 0 is written.
        dest.writeInt(if (action == null) 0 else 1)
        action?.writeToParcel(dest, flags)
        dest.writeString(targetId)
        dest.writeInt(if (enableNativeAction) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            override fun createFromParcel(parcel: Parcel) =
                Event(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<Event>(size)
        }
    }
}
