/*
 * A child component tagged as cart awareness, carrying an id, nested children and a
 * CartAwarenessDTO of properties. Its parcel layout is the id, the child count, each child and
 * then the properties, and createFromParcel reads in exactly that order.
 */
package com.quanerex.android.awareness_after_a2c.data.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.awareness_after_a2c.data.dto.CartAwarenessDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AwarenessChildrenDTO (override val id: String, override val children: List<ChildrenDTO>, val properties: CartAwarenessDTO)
    : ChildrenDTO(id, children) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Size first, then each child as a parcelable
        dest.writeInt(children.size)
        val iterator = children.iterator()
        while (iterator.hasNext()) {
            dest.writeParcelable(iterator.next(), flags)
        }
        // Properties are written inline without a class header, so the reader calls
        // CartAwarenessDTO.CREATOR directly, and they must stay after the children.
        properties.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<AwarenessChildrenDTO> {
        override fun createFromParcel(parcel: Parcel): AwarenessChildrenDTO {
            val id = parcel.readString() as String
            val size = parcel.readInt()
            val list = ArrayList<ChildrenDTO?>(size)
            var i = 0
            while (i != size) {
                // Children may be any ChildrenDTO subtype, including further AwarenessChildrenDTO
                // nodes, so the tree is rebuilt recursively.
                list.add(parcel.readParcelable(AwarenessChildrenDTO::class.java.classLoader))
                i++
            }
            val properties = CartAwarenessDTO.CREATOR.createFromParcel(parcel)
            @Suppress("UNCHECKED_CAST")
            return AwarenessChildrenDTO(id, list as List<ChildrenDTO>, properties)
        }

        override fun newArray(size: Int): Array<AwarenessChildrenDTO?> {
            return arrayOfNulls(size)
        }
    }
}
