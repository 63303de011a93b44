/*
 * Parcelable data model of a bullet list with type, color and string labels, where the fields are
 * read back in the order they were written.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Bullets(val type: String?, val color: String?, val labels: List<String>?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(color)
        // writeStringList handles a null list itself and createStringArrayList returns null for
        // it, so no separate marker int is needed.
        writeStringList(labels)
    }

    companion object CREATOR : Parcelable.Creator<Bullets> {
        override fun createFromParcel(parcel: Parcel): Bullets {
            return Bullets(parcel.readString(), parcel.readString(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<Bullets?> {
            return arrayOfNulls(size)
        }
    }
}
