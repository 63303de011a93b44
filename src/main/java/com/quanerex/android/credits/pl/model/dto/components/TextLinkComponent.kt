/*
 * Holds text with its link events and display settings. It parcels the text, then the event list
 * as a count followed by each event's own bytes, then alignment and fontSize. The reader rebuilds
 * the list by calling LinkEventData's CREATOR once per counted entry.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData
import com.quanerex.android.credits.pl.model.dto.components.data.LinkEventData
import java.util.ArrayList

@Model
data class TextLinkComponent(
    val text: String,
    val linkEvents: ArrayList<LinkEventData>,
    val alignment: String,
    val fontSize: String
): BaseComponentData()  {

    companion object CREATOR : Parcelable.Creator<TextLinkComponent> {
        override fun createFromParcel(parcel: Parcel): TextLinkComponent {
            val text = parcel.readString()!!
            // List items follow their count
            val size = parcel.readInt()
            // A count of 2 means two CREATOR calls, and each one uses up one event's bytes before
            // the next begins; the size given here is only the initial capacity.
            val linkEvents = ArrayList<LinkEventData>(size)
            repeat(size) {
                linkEvents.add(LinkEventData.CREATOR.createFromParcel(parcel))
            }
            // The arguments are evaluated left to right, so alignment is read before fontSize, as
            // they were written.
            return TextLinkComponent(text, linkEvents, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TextLinkComponent?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(linkEvents.size)
        linkEvents.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(alignment)
        dest.writeString(fontSize)
    }
}
