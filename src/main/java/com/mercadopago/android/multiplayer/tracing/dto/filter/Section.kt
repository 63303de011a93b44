/*
 * Groups filter items under a title and carries them through a Parcel, writing items first and the
 * title second, with the parcel constructor reading in the same order.
 */
package com.mercadopago.android.multiplayer.tracing.dto.filter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("items")
    val items: List<Item>?,
    @SerializedName("title")
    val title: String?
) : Parcelable {
    // The list is stored as a presence flag, then the size, then the elements.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Items are written inline with Item.writeToParcel, without a class marker, so they
            // are read straight through Item.CREATOR.
            Item.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 marks a missing list, while an empty list is flag 1 followed by size 0.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Section> = object : Parcelable.Creator<Section> {
            override fun createFromParcel(parcel: Parcel): Section {
                return Section(parcel)
            }

            override fun newArray(size: Int): Array<Section?> {
                return arrayOfNulls(size)
            }
        }
    }
}
