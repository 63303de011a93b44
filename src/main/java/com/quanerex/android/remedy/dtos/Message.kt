/*
 * Holds a message title and body plus two enum styles. It flattens them to a Parcel as strings,
 * writing each enum by its constant name, and CREATOR reads them back in the same order.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.dtos.types.AndesHierarchy
import com.quanerex.android.remedy.dtos.types.AndesType

@Model
data class Message(val title: String? = null, val body: String = "",
                   val type: AndesType = AndesType.NEUTRAL,
                   var hierarchy: AndesHierarchy = AndesHierarchy.QUIET) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(type.name)
        dest.writeString(hierarchy.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            // valueOf throws IllegalArgumentException for a name that is not a constant of the
            // enum; body is written non-null, so the assertion holds for parcels this class wrote.
            return Message(parcel.readString(), parcel.readString()!!,
                    AndesType.valueOf(parcel.readString()!!),
                    AndesHierarchy.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
