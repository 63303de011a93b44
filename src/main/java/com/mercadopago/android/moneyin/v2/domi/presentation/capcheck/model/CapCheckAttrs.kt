/*
 * Carries the cap-check screen's content (view track, image, texts, schedule-delete parameters and
 * buttons) as a Parcelable so it can cross Android Parcel boundaries. writeToParcel and
 * CREATOR.createFromParcel work as a pair: the fields go out and come back in the same fixed
 * order, and the map and the list are each preceded by a presence flag and a size.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ComplexButtonAttrs

data class CapCheckAttrs(
    val viewTrack: Track?,
    val image: String?,
    val title: String?,
    val subtitle: String?,
    val singleScheduleDeleteParams: Map<String, String>?,
    val buttons: List<ComplexButtonAttrs>?
) : Parcelable {
    /**
     * The companion object is named CREATOR because that is the field the Parcelable machinery
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CapCheckAttrs> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CapCheckAttrs {
            return CapCheckAttrs(
                viewTrack = parcel.readParcelable(CapCheckAttrs::class.java.classLoader),
                image = parcel.readString(),
                title = parcel.readString(),
                subtitle = parcel.readString(),
                // A zero flag marks a null map; otherwise size followed by key/value pairs
                singleScheduleDeleteParams = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val map = LinkedHashMap<String?, String?>(size)
                    repeat(size) { map.put(parcel.readString(), parcel.readString()) }
                    map as Map<String, String>
                },
                // A zero flag marks a null list; otherwise size followed by the buttons
                buttons = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<ComplexButtonAttrs>(size)
                    // Each button is read through ComplexButtonAttrs.CREATOR directly, because the
                    // writer stores no class name for it.
                    repeat(size) { list.add(ComplexButtonAttrs.CREATOR.createFromParcel(parcel)) }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<CapCheckAttrs?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For example, params {"a" to "b"} with null buttons write 1, 1, "a", "b", then 0, and the
     * reader consumes that same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(viewTrack, flags)
        dest.writeString(image)
        dest.writeString(title)
        dest.writeString(subtitle)
        val params = singleScheduleDeleteParams
        if (params == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(params.size)
            for ((key, value) in params) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        val buttonList = buttons
        if (buttonList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(buttonList.size)
            for (button in buttonList) {
                button.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0
}
