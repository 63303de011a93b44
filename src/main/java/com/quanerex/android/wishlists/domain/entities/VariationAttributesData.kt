/*
 * Holds the id and name of one variation attribute and makes the pair Parcelable. writeToParcel
 * writes the two strings in a fixed order, and CREATOR reads them back in that same order, so the
 * order in both places must stay the same.
 */
package com.quanerex.android.wishlists.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class VariationAttributesData(
    val attributesId: String? = null,
    val attributesName: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariationAttributesData> = object : Parcelable.Creator<VariationAttributesData> {
            override fun createFromParcel(parcel: Parcel): VariationAttributesData {
                // Kotlin evaluates arguments left to right, so the first string read becomes
                // attributesId, matching the write order.
                return VariationAttributesData(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<VariationAttributesData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "VariationAttributesData(attributesId=$attributesId, attributesName=$attributesName)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(attributesId)
        dest.writeString(attributesName)
    }
}
