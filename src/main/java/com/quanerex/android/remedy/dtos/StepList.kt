/*
 * Packs an optional Header and an optional list of StepAction into a Parcel and rebuilds them.
 * Each nullable part is preceded by an int flag of 0 or 1, so the reader knows whether data
 * follows.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StepList(
    val header: Header?,
    val items: List<StepAction>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.header == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.header.writeToParcel(dest, flags)
        }
        // Items are laid out as flag, then count, then each StepAction; an empty list writes 1 and
        // 0, which reads back as an empty list rather than null.
        if (this.items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.items.size)
            for (item in this.items) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<StepList> {
        override fun createFromParcel(parcel: Parcel): StepList {
            val header: Header? = if (parcel.readInt() == 0) null else Header.CREATOR.createFromParcel(parcel)
            var items: ArrayList<StepAction>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                items = ArrayList(size)
                var i = 0
                // Loops exactly size times; for items [a, b] it reads the count 2 and parses two
                // StepAction records in order.
                while (i != size) {
                    items.add(StepAction.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return StepList(
                header,
                items
            )
        }

        override fun newArray(size: Int): Array<StepList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepList> = Creator()
    }
}
