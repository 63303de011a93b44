/*
 * A placeholder component with no fields of its own. Its parcel form is a single int, written as 1
 * and read back, so the write and read methods stay paired.
 */
package com.quanerex.android.autosuggest.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class UnknownComponent : Component() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UnknownComponent> {
        /**
         * Reads the int only to move the parcel position past it; its value is ignored.
         */
        override fun createFromParcel(parcel: Parcel): UnknownComponent {
            parcel.readInt()
            return UnknownComponent()
        }
        override fun newArray(size: Int) = arrayOfNulls<UnknownComponent>(size)
    }
}
