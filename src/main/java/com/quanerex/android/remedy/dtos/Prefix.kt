/*
 * Holds a titled list of prefix items with a view type and a value, and parcels them by hand.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that same
 * order. The item list is stored as a count followed by each item's own fields.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * itemSelected is declared in the class body, so it is left out of the parcel and of data class
 * equality; a rebuilt copy falls back to the first item.
 */
@Model
data class Prefix(
    val viewType: String? = null,
    val title: String? = "",
    @SerializedName("items")
    val prefixItemList: List<PrefixItem> = listOf(),
    val value: String? = null
) : Parcelable {

    // Falls back to the first item while nothing has been selected.
    var itemSelected: PrefixItem? = null
        get() = if (field == null && prefixItemList.isNotEmpty()) prefixItemList.first() else field

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Prefix> {
            override fun createFromParcel(parcel: android.os.Parcel) = Prefix(
                parcel.readString(),
                parcel.readString(),
                mutableListOf<PrefixItem>().apply {
                    // The count written in writeToParcel gives the number of item records that
                    // follow; a count of 0 reads none.
                    repeat(parcel.readInt()) {
                        add(PrefixItem.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Prefix>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(viewType)
        dest.writeString(title)
        dest.writeInt(prefixItemList.size)
        prefixItemList.forEach { item ->
            item.writeToParcel(dest, flags)
        }
        dest.writeString(value)
    }
}
