/*
 * Wraps a ComponentContent together with its Styles, a list of Events and a raw data string, and
 * parcels them in a fixed order. writeToParcel puts a 0/1 presence flag before each nullable
 * object or list and then lets the nested type write itself. createFromParcel reads the flags back
 * in the same order and calls each nested CREATOR directly. Only the data string has no flag,
 * because writeString encodes null on its own.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.prepaid.common.dto.styles.Styles

@Model
data class ComponentResponse(
    val value: ComponentContent? = null,
    val styles: Styles? = null,
    val events: List<Event>? = null,
    val data: String?
) : Parcelable {

    // Nullable values are prefixed with 0 (null) or 1 (present); lists then carry their size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val value = value
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested content is written inline with no class name, so the reader calls
            // ComponentContent.CREATOR directly instead of readParcelable.
            value.writeToParcel(dest, flags)
        }
        val styles = styles
        if (styles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            styles.writeToParcel(dest, flags)
        }
        val events = events
        if (events == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(events.size)
            for (event in events) {
                event.writeToParcel(dest, flags)
            }
        }
        dest.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComponentResponse> {
        override fun createFromParcel(parcel: Parcel): ComponentResponse {
            val value = if (parcel.readInt() == 0) null else ComponentContent.CREATOR.createFromParcel(parcel)
            val styles = if (parcel.readInt() == 0) null else Styles.CREATOR.createFromParcel(parcel)
            // Starting from null means a 0 flag leaves events null. A flag of 1 with size 0 yields
            // an empty list.
            var events: ArrayList<Event>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                events = ArrayList(size)
                for (i in 0 until size) {
                    events.add(Event.CREATOR.createFromParcel(parcel))
                }
            }
            val data = parcel.readString()
            return ComponentResponse(value, styles, events, data)
        }

        override fun newArray(size: Int): Array<ComponentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
