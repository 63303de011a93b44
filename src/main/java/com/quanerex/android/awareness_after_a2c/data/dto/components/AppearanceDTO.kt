/*
 * Wraps a list of child components and parcels it as a count followed by each child; because
 * writeParcelable records each child's concrete class, the reader can rebuild AwarenessChildrenDTO
 * or UnknownChildrenDTO entries from the same list.
 */
package com.quanerex.android.awareness_after_a2c.data.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AppearanceDTO (val children: List<ChildrenDTO >) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each child as a parcelable
        dest.writeInt(children.size)
        val iterator = children.iterator()
        while (iterator.hasNext()) {
            dest.writeParcelable(iterator.next(), flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AppearanceDTO> {
        override fun createFromParcel(parcel: Parcel): AppearanceDTO {
            val size = parcel.readInt()
            val list = ArrayList<ChildrenDTO?>(size)
            var i = 0
            // Reads exactly the count written first; for 2 the loop runs with i at 0 and 1, and
            // for 0 the list stays empty.
            while (i != size) {
                list.add(parcel.readParcelable(AppearanceDTO::class.java.classLoader))
                i++
            }
            @Suppress("UNCHECKED_CAST")
            return AppearanceDTO(list as List<ChildrenDTO>)
        }

        override fun newArray(size: Int): Array<AppearanceDTO?> {
            return arrayOfNulls(size)
        }
    }
}
