/*
 * Rebuilds a FeedbackScreen from a parcel: six strings, two optional component lists and an
 * optional close event, with each nested object read by its own creator from the same parcel.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [FeedbackScreen] back in the order its writeToParcel wrote it.
 */
internal class FeedbackScreenCreator : Parcelable.Creator<FeedbackScreen> {
    override fun createFromParcel(parcel: Parcel): FeedbackScreen {
        val icon = parcel.readString()
        val image = parcel.readString()
        val title = parcel.readString()
        val description = parcel.readString()
        val style = parcel.readString()
        val type = parcel.readString()
        // An int of 0 means no list (null); otherwise a second int gives the count, so flag 1 and
        // count 2 read two Components in a row.
        val cards = if (parcel.readInt() == 0) null else List(parcel.readInt()) { Component.CREATOR.createFromParcel(parcel) }
        val buttons = if (parcel.readInt() == 0) null else List(parcel.readInt()) { Component.CREATOR.createFromParcel(parcel) }
        // A nonzero flag is followed by the Event's own fields.
        val closeEvent = if (parcel.readInt() == 0) null else Event.CREATOR.createFromParcel(parcel)
        return FeedbackScreen(
            icon = icon,
            image = image,
            title = title,
            description = description,
            style = style,
            type = type,
            cards = cards,
            buttons = buttons,
            closeEvent = closeEvent
        )
    }

    override fun newArray(size: Int): Array<FeedbackScreen?> = arrayOfNulls(size)
}
