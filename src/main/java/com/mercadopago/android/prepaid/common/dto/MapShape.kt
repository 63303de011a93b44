/*
 * Describes one map shape, its geometry value, styles, events and properties, plus a mutable
 * initial-area flag, and parcels it by hand. A 0 or 1 int marker for null or present comes before
 * each nullable child. The creator reads the markers and children in exactly the write order and
 * hands nested objects to their own CREATORs.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.prepaid.common.dto.styles.Styles

@Model
data class MapShape(
    val type: String? = null,
    var isInitialArea: Boolean = false,
    val value: MapShapeValue? = null,
    val styles: Styles? = null,
    val events: List<Event>? = null,
    val properties: Properties? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // The Boolean is written as an int, 1 for true, and the reader treats any nonzero value as
        // true.
        dest.writeInt(if (isInitialArea) 1 else 0)
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            value.writeToParcel(dest, flags)
        }
        if (styles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            styles.writeToParcel(dest, flags)
        }
        if (events == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The list is written as marker 1, then its size, then each event. For two events the
            // stream holds 1, 2, event, event, so the reader knows how many to rebuild.
            dest.writeInt(events.size)
            for (event in events) {
                event.writeToParcel(dest, flags)
            }
        }
        if (properties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            properties.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapShape> = MapShapeCreator()
    }

    class MapShapeCreator : Parcelable.Creator<MapShape> {
        override fun createFromParcel(parcel: Parcel): MapShape {
            val type = parcel.readString()
            val isInitialArea = parcel.readInt() != 0
            val value =
                if (parcel.readInt() == 0) null else MapShapeValue.CREATOR.createFromParcel(parcel)
            val styles = if (parcel.readInt() == 0) null else Styles.CREATOR.createFromParcel(parcel)
            // Each branch consumes its marker before the child. Skipping or reordering one read
            // would shift every later value in the parcel.
            val events = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Event>(size).apply {
                    for (i in 0 until size) {
                        add(Event.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val properties = if (parcel.readInt() == 0) null else Properties.CREATOR.createFromParcel(parcel)
            return MapShape(type, isInitialArea, value, styles, events, properties)
        }

        override fun newArray(size: Int): Array<MapShape?> {
            return arrayOfNulls(size)
        }
    }
}
