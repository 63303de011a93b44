/*
 * The default subtype named by ChildrenDTO's annotations, keeping only an id and nested children;
 * it parcels the id, the child count and each child, and CREATOR reads them back in that order.
 */
package com.quanerex.android.awareness_after_a2c.data.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class UnknownChildrenDTO (override val id: String, override val children: List<ChildrenDTO>)
    : ChildrenDTO(id, children) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Unlike AwarenessChildrenDTO, nothing follows the children, so the two layouts differ
        // only by that trailing properties block.
        dest.writeString(this.id)
        // Size first, then each child as a parcelable
        dest.writeInt(children.size)
        val iterator = children.iterator()
        while (iterator.hasNext()) {
            dest.writeParcelable(iterator.next(), flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UnknownChildrenDTO> {
        override fun createFromParcel(parcel: Parcel): UnknownChildrenDTO {
            val id = parcel.readString() as String
            val size = parcel.readInt()
            val list = ArrayList<ChildrenDTO?>(size)
            var i = 0
            while (i != size) {
                // Each nested child is read using its own recorded class, so an unknown node can
                // still contain AwarenessChildrenDTO entries.
                list.add(parcel.readParcelable(UnknownChildrenDTO::class.java.classLoader))
                i++
            }
            @Suppress("UNCHECKED_CAST")
            return UnknownChildrenDTO(id, list as List<ChildrenDTO>)
        }

        override fun newArray(size: Int): Array<UnknownChildrenDTO?> {
            return arrayOfNulls(size)
        }
    }
}
