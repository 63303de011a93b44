/*
 * Holds one list entry: five nullable strings, a mutable nullable Boolean selection flag and an
 * optional nested Track, carried between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order. The Boolean and the Track are
 * each preceded by an int presence flag, so the reader knows whether a value follows.
 */
package com.quanerex.android.cashout.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class DropdownItem(
    val description: String?,
    val icon: String?,
    val id: String?,
    var selected: Boolean? = false,
    val title: String?,
    val displayTitle: String?,
    val track: Track?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(icon)
        dest.writeString(id)
        // selected is a var, so it is copied to a local; only the local can be smart-cast to
        // Boolean in the else branch.
        val selected = this.selected
        // Null writes a single 0, true writes 1 then 1, and false writes 1 then 0, so reading
        // consumes one or two ints.
        if (selected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (selected) 1 else 0)
        }
        dest.writeString(title)
        dest.writeString(displayTitle)
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DropdownItem> {
        override fun createFromParcel(parcel: Parcel): DropdownItem {
            // Each inline if reads the presence int first and reads the value only when that int
            // is non-zero, mirroring writeToParcel.
            return DropdownItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Track.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DropdownItem?> {
            return arrayOfNulls(size)
        }
    }
}
