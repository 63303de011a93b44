/*
 * Holds a server-described component and moves it between Android parcels. writeToParcel writes
 * the type, then a 0/1 presence flag plus data for each of value, styles, events and properties.
 * CREATOR reads them back in exactly that order, so adding or reordering a field means changing
 * both sides together. extraData derives item fields from the click event's action.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.prepaid.common.dto.styles.Styles
import com.mercadopago.android.prepaid.common.util.EventUtils

@Model
data class Component(
    val type: String? = null,
    val value: ComponentContent? = null,
    val styles: Styles? = null,
    val events: List<Event>? = null,
    val properties: Properties? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Rebuilt on each access: finds the event typed "click" and, when its action's extra data
     * holds an "id", returns item_id and type; otherwise the map is empty, e.g. no click event
     * yields {}.
     */
    val extraData: Map<String, Any?>
        get() {
            val extraDataMap = mutableMapOf<String, Any?>()
            val clickEvent = EventUtils.findEventByType("click", events)
            val itemId = clickEvent?.action?.value?.extraData?.get("id")
            if (itemId != null) {
                extraDataMap["item_id"] = itemId
                // The type entry is added even when type is null, so the key is present whenever
                // item_id is.
                extraDataMap["type"] = type
            }
            return extraDataMap
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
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
            // Size followed by each event written directly, without per-item null markers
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
        val CREATOR: Parcelable.Creator<Component> = object : Parcelable.Creator<Component> {
            override fun createFromParcel(parcel: Parcel): Component = Component(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ComponentContent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Styles.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // Reads the count written by writeToParcel, then exactly that many events; an
                    // empty list comes back as size 0, distinct from a null list.
                    val size = parcel.readInt()
                    val list = ArrayList<Event>(size)
                    repeat(size) { list.add(Event.CREATOR.createFromParcel(parcel)) }
                    list
                },
                if (parcel.readInt() == 0) null else Properties.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<Component>(size)
        }
    }
}
