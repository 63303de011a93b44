/*
 * Carries a titled list of debt items, with an optional empty state, footer, tooltip and tracking
 * strings, across a Parcel. writeToParcel and CREATOR.createFromParcel must use the same field
 * order, so adding, dropping or moving a field means changing both sides together. The nullable
 * list and the empty state are each preceded by an int presence flag.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Tooltip

@Model
@StabilityInferred(parameters = 0)
data class Reminder(
    val title: String,
    var results: ArrayList<DebtsItem>?,
    val emptyState: HomeEmptyState?,
    val footer: Button?,
    val tooltip:Tooltip?,
    val componentType: String?,
    val trackId: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // results is a var, so it is copied to a local to let the null check smart-cast. A
        // two-item list writes 1, 2 and then both items. An empty list writes 1, 0 and reads back
        // as an empty list, not null.
        val resultList = results
        if (resultList == null) {
            dest.writeInt(0)
        } else {
            // presence flag, then size, then each item
            dest.writeInt(1)
            dest.writeInt(resultList.size)
            for (item in resultList) {
                dest.writeSerializable(item)
            }
        }
        if (emptyState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            emptyState.writeToParcel(dest, flags)
        }
        dest.writeSerializable(footer)
        dest.writeSerializable(tooltip)
        dest.writeString(componentType)
        dest.writeString(trackId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reminder> = object : Parcelable.Creator<Reminder> {
            override fun createFromParcel(parcel: Parcel): Reminder {
                return Reminder(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The size written after the flag sets the list's capacity and how many
                        // serialized items are read back.
                        val size = parcel.readInt()
                        val list = ArrayList<DebtsItem>(size)
                        repeat(size) {
                            list.add(parcel.readSerializable() as DebtsItem)
                        }
                        list
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Reads HomeEmptyState in its own format, matching the
                        // emptyState.writeToParcel call on the write side.
                        HomeEmptyState.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readSerializable() as Button?,
                    parcel.readSerializable() as Tooltip?,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Reminder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
