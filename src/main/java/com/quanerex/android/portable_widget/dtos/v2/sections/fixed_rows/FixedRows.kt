/*
 * Wraps an optional list of FixedRow entries and parcels it by hand. A null list and an empty list
 * stay distinct in the parcel: null writes only a 0 flag, while empty writes flag 1 followed by
 * size 0.
 */
package com.quanerex.android.portable_widget.dtos.v2.sections.fixed_rows

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FixedRows(
    var rows: List<FixedRow>? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Reads rows once into a local, so the null check and the loop both work on that
            // single snapshot.
            val list = rows
            // Presence flag, then size, then each row inline
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list.size)
                for (row in list) {
                    row.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FixedRows> = object : Parcelable.Creator<FixedRows> {
            override fun createFromParcel(source: Parcel): FixedRows {
                val list: ArrayList<FixedRow>?
                if (source.readInt() == 0) {
                    list = null
                } else {
                    // For example, two rows are read as flag 1, size 2, and then two FixedRow
                    // records consumed back to back.
                    val size = source.readInt()
                    // Presized to the stored count, so the following adds fit without growing the
                    // list.
                    list = ArrayList(size)
                    var i = 0
                    while (i != size) {
                        list.add(FixedRow.CREATOR.createFromParcel(source))
                        i++
                    }
                }
                return FixedRows(list)
            }

            override fun newArray(size: Int): Array<FixedRows?> = arrayOfNulls(size)
        }
    }
}
