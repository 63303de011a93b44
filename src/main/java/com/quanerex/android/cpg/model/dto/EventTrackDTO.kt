/*
 * Tracking event with an action, a category and a label, passed as a Parcelable by writing the
 * three strings and reading them back in the same order.
 */
package com.quanerex.android.cpg.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class EventTrackDTO(
    val action: String,
    val category: String,
    val label: String = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(category)
        dest.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventTrackDTO> {
        /**
         * Reads the strings in the order they were written, and the non-null assertions throw if
         * any string read back is null.
         */
        override fun createFromParcel(parcel: Parcel): EventTrackDTO {
            return EventTrackDTO(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EventTrackDTO?> {
            return arrayOfNulls(size)
        }
    }

}
