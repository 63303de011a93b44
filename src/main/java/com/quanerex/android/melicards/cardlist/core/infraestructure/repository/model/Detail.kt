/*
 * Makes a header plus a list of Info entries parcelable by writing the header, then the entry
 * count, then each entry, and reading them back in that same order.
 */
package com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Detail(
    val header: Info,
    val info: List<Info>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        header.writeToParcel(dest, 0)
        dest.writeInt(info.size)
        for (info in info) {
            info.writeToParcel(dest, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Detail> {
        override fun createFromParcel(parcel: Parcel): Detail {
            val header = Info.CREATOR.createFromParcel(parcel)
            // The count written before the entries tells the reader how many Info records follow,
            // so the write and read sides must stay in step.
            val count = parcel.readInt()
            val info = ArrayList<Info>(count)
            for (i in 0 until count) {
                info.add(Info.CREATOR.createFromParcel(parcel))
            }
            return Detail(header, info)
        }

        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }
}
