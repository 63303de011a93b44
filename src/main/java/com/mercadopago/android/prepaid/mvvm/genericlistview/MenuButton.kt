/*
 * Lets a menu button with a description, an icon URL and an optional event list be passed as a
 * Parcelable. writeToParcel and CREATOR must agree on the field order.
 */
package com.mercadopago.android.prepaid.mvvm.genericlistview

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.prepaid.common.dto.Event

data class MenuButton(
    val description: String?,
    val iconUrl: String?,
    val events: List<Event>?
) : Parcelable {

    /**
     * Returns 0, meaning no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(description)
            writeString(iconUrl)
            // A 0/1 marker tells whether the list is present, followed by its size and items
            if (events == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(events.size)
                for (event in events) {
                    // Each event writes itself, so Event.CREATOR must read back exactly what
                    // Event.writeToParcel writes.
                    event.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MenuButton> {
        override fun createFromParcel(parcel: Parcel): MenuButton {
            // Reads in write order: description, iconUrl, then a marker; for two events that is 1,
            // 2, event, event.
            return MenuButton(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<Event>().apply {
                        // The size is read once, when the range is built, before any event is
                        // read.
                        for (i in 0 until parcel.readInt()) {
                            Event.CREATOR.createFromParcel(parcel).let(::add)
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<MenuButton?> {
            return arrayOfNulls(size)
        }
    }
}
