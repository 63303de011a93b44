/*
 * Parcelable model for a bottom sheet with a description, a title, a mutable list of DropdownItem
 * and an optional Track. Fields are written as description, list, title, track, and
 * BottomSheetCreator reads them back in exactly that order. A null list or null track is encoded
 * as a single 0; a present one as 1 followed by its contents.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BottomSheet(
    val description: String?,
    val list: MutableList<DropdownItem>?,
    val title: String?,
    val track: Track?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        // An empty list writes 1 then 0 and reads back as an empty list, which stays distinct from
        // null, written as 0 alone.
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (o in list) {
                o.writeToParcel(dest, flags)
            }
        }
        dest.writeString(title)
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }

    /**
     * Override class to create from parcel
     */
    internal class BottomSheetCreator : Parcelable.Creator<BottomSheet> {
        override fun createFromParcel(parcel: Parcel): BottomSheet {
            val description = parcel.readString()
            var list: MutableList<DropdownItem>? = null
            if (parcel.readInt() != 0) {
                list = mutableListOf()
                // The range 0 until count yields count iterations, and each one lets
                // DropdownItem's creator consume its own fields from the current parcel position.
                for (i in 0 until parcel.readInt()) {
                    list.add(DropdownItem.CREATOR.createFromParcel(parcel))
                }
            }
            val title = parcel.readString()
            var track: Track? = null
            if (parcel.readInt() != 0) {
                track = Track.CREATOR.createFromParcel(parcel)
            }
            return BottomSheet(description, list, title, track)
        }

        override fun newArray(size: Int): Array<BottomSheet?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheet> =
            BottomSheetCreator()
    }
}
