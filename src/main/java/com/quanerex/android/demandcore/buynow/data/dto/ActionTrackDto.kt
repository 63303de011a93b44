/*
 * Holds an optional tracking event and writes it to an Android Parcel by hand: writeToParcel emits
 * an int presence flag followed by the event's own fields, and the creator must read them back in
 * exactly that order.
 */
package com.quanerex.android.demandcore.buynow.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActionTrackDto(
    val melidataEvent: ActionMelidataEventDto? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (melidataEvent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            melidataEvent.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionTrackDto> = ActionTrackDtoCreator()
    }

    class ActionTrackDtoCreator : Parcelable.Creator<ActionTrackDto> {
        /**
         * Reads the flag first: 0 gives a null event, and any other value passes the rest of the
         * parcel to the event's creator.
         */
        override fun createFromParcel(parcel: Parcel): ActionTrackDto = ActionTrackDto(
            melidataEvent = if (parcel.readInt() == 0) null else ActionMelidataEventDto.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ActionTrackDto?> = arrayOfNulls(size)
    }
}
