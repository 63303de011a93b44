/*
 * Parcelable data model of a button with label, hierarchy, size and an optional enable flag,
 * written and read back field by field in the same order.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Button(val label: String?, val hierarchy: String?, val size: String?, val enable: Boolean? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(label)
            writeString(hierarchy)
            writeString(size)
            // The nullable Boolean takes two ints, a presence marker and then 1 or 0; null writes
            // only the marker 0.
            if (enable != null) {
                writeInt(1)
                writeInt(if (enable) 1 else 0)
            } else {
                writeInt(0)
            }
        }

    companion object CREATOR : Parcelable.Creator<Button> {
        override fun createFromParcel(parcel: Parcel): Button {
            val label = parcel.readString()
            val hierarchy = parcel.readString()
            val size = parcel.readString()
            // The second int is read only when the marker is non-zero, matching the write side;
            // for example, the ints 1 then 0 give false.
            val enable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return Button(label, hierarchy, size, enable)
        }

        override fun newArray(size: Int): Array<Button?> {
            return arrayOfNulls(size)
        }
    }
}
