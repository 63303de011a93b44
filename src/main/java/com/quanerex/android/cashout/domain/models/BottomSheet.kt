/*
 * BottomSheet holds the text, dropdown items and tracking data of a sheet and parcels them in a
 * fixed order that createFromParcel reads back. Nullable nested values are preceded by an int
 * flag, 0 for null and 1 for present. The list also writes its size, and each DropdownItem and the
 * Track write their own fields into the same parcel stream, so the reader hands the parcel to
 * their CREATORs at the matching point.
 */
package com.quanerex.android.cashout.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BottomSheet(
    val description: String?,
    val list: List<DropdownItem>?,
    val title: String?,
    val track: Track?
): Parcelable {

    companion object CREATOR : Parcelable.Creator<BottomSheet> {
        override fun createFromParcel(parcel: Parcel): BottomSheet {
            return BottomSheet(
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val items = ArrayList<DropdownItem>(size)
                        repeat(size) {
                            // Each item reads its own fields from the current parcel position, so
                            // its layout must match DropdownItem.writeToParcel.
                            items.add(DropdownItem.CREATOR.createFromParcel(parcel))
                        }
                        items
                    }
                },
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) null else Track.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<BottomSheet?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            // An empty list still writes flag 1 and size 0, so it comes back as an empty list, not
            // null.
            list.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(title)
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
}
