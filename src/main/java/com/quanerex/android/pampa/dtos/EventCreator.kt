/*
 * Rebuilds an Event from a parcel: three strings, then a data value of any type a parcel can hold.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [Event] back in the order its writeToParcel wrote it.
 */
internal class EventCreator : Parcelable.Creator<Event> {
    override fun createFromParcel(parcel: Parcel): Event {
        val id = parcel.readString()
        val type = parcel.readString()
        val trigger = parcel.readString()
        // readValue reads the value's type tag first; Event's class loader resolves any Parcelable
        // or Serializable class that tag names.
        val data = parcel.readValue(Event::class.java.classLoader)
        return Event(
            id = id,
            type = type,
            trigger = trigger,
            data = data
        )
    }

    override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
}
