/*
 * Holds a divider section identified only by an optional id. The id is parceled as a single
 * string.
 */
package com.quanerex.android.portable_widget.dtos.v2.sections.divider

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Divider(

    val id: String? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Divider> = object : Parcelable.Creator<Divider> {
            // Reads back the one string that writeToParcel wrote. A null id round-trips as null.
            override fun createFromParcel(source: Parcel): Divider = Divider(
                source.readString()
            )

            override fun newArray(size: Int): Array<Divider?> = arrayOfNulls(size)
        }
    }
}
