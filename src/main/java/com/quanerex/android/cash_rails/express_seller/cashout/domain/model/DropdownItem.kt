/*
 * Holds one dropdown entry and flattens it into an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order (description, icon, id,
 * selected, title, displayTitle, track), because a Parcel stores no field names. Each nullable
 * non-string field is preceded by an int presence flag, while the strings rely on Parcel's own
 * null handling.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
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
        // Copied into a local because selected is a var, so the null check smart-casts the value
        // that is actually written.
        val selected = this.selected
        if (selected == null) {
            dest.writeInt(0)
        } else {
            // Presence flag, then the value as an int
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DropdownItem> {
        override fun createFromParcel(parcel: Parcel): DropdownItem {
            return DropdownItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    Track.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<DropdownItem?> {
            return arrayOfNulls(size)
        }
    }
}
