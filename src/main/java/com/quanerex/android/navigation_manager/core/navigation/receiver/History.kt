/*
 * Holds an ordered list of tab indices and parcels it as a count followed by each value.
 * HistoryCreator reads that same layout back, so the writer and reader must stay in step.
 */
package com.quanerex.android.navigation_manager.core.navigation.receiver

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class History(
    val list: ArrayList<Int>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach { dest.writeInt(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<History> = HistoryCreator()
    }

    class HistoryCreator : Parcelable.Creator<History> {
        override fun createFromParcel(parcel: Parcel): History {
            // The count comes first, so the list is sized before reading. For example [0,2] is
            // written as 2,0,2, and an empty list as a single 0.
            val count = parcel.readInt()
            val list = ArrayList<Int>(count)
            repeat(count) {
                list.add(parcel.readInt())
            }
            return History(list)
        }

        override fun newArray(size: Int): Array<History?> = arrayOfNulls(size)
    }
}
