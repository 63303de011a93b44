/*
 * Models a feedback screen with text fields, card and button lists and an optional close event.
 * The nullable lists and the event each get a 0/1 presence flag first, so a reader can tell null
 * from empty.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FeedbackScreen(
        val icon: String?,
        val image: String?,
        val title: String?,
        val description: String?,
        val style: String?,
        val type: String?,
        val cards: List<Component>?,
        val buttons: List<Component>?,
        @SerializedName(value = "close_event") val closeEvent: Event?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(icon)
        writeString(image)
        writeString(title)
        writeString(description)
        writeString(style)
        writeString(type)
        // A list is written as flag 1, its size, then each Component inline, so two cards give 1,
        // 2, card, card, and an empty list gives 1, 0.
        if (cards == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(cards.size)
            for (card in cards) {
                card.writeToParcel(this, flags)
            }
        }
        if (buttons == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(buttons.size)
            for (button in buttons) {
                button.writeToParcel(this, flags)
            }
        }
        if (closeEvent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The event is nested without a type tag, so the reader must know to rebuild an Event
            // at this point.
            closeEvent.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackScreen> = FeedbackScreenCreator()
    }

}
