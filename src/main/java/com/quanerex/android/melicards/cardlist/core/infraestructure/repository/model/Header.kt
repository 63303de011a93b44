/*
 * Wraps a single title string and makes it parcelable by writing and reading just that string.
 */
package com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Header(
    val title: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Header> {
        override fun createFromParcel(parcel: Parcel): Header {
            // Reads the one string that writeToParcel wrote, so any field added later must be
            // written and read at the same position.
            return Header(parcel.readString())
        }

        override fun newArray(size: Int): Array<Header?> {
            return arrayOfNulls(size)
        }
    }
}
