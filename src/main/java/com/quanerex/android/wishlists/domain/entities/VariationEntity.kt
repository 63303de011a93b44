/*
 * Represents one variation as an id plus an optional list of attribute entries, parcelled by hand.
 * writeToParcel writes the id, a presence flag, and then a count followed by each attribute's own
 * fields. CREATOR reads the same sequence back and hands each element to the attribute type's
 * CREATOR.
 */
package com.quanerex.android.wishlists.domain.entities

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class VariationEntity(
    val variationsId: String? = null,
    val attributes: List<VariationAttributesData>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariationEntity> = object : Parcelable.Creator<VariationEntity> {
            override fun createFromParcel(parcel: Parcel): VariationEntity {
                val variationsId = parcel.readString()
                val attributes: ArrayList<VariationAttributesData>?
                if (parcel.readInt() == 0) {
                    attributes = null
                } else {
                    val size = parcel.readInt()
                    attributes = ArrayList(size)
                    for (index in 0 until size) {
                        // Each call reads exactly the two strings one attribute wrote, which
                        // leaves the parcel at the start of the next element.
                        attributes.add(VariationAttributesData.CREATOR.createFromParcel(parcel))
                    }
                }
                return VariationEntity(variationsId, attributes)
            }

            override fun newArray(size: Int): Array<VariationEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "VariationEntity(variationsId=$variationsId, attributes=$attributes)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(variationsId)
        if (attributes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(attributes.size)
            for (attribute in attributes) {
                attribute.writeToParcel(dest, flags)
            }
        }
    }
}
