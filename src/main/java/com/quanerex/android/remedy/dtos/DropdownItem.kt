/*
 * Holds editable and required flags, an optional type and an optional Item list, and moves them
 * through an Android Parcel. The list is read from the JSON key items into a private field, and
 * the public items property returns an empty list when that field is null.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DropdownItem(
    var editable: Boolean,
    var required: Boolean,
    val type: String?,
    @SerializedName("items")
    private val item: List<Item>?
) : Parcelable {

    val items: List<Item>
        get() = item.orEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (editable) 1 else 0)
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeString(type)
        // Presence flag, then size, then each element
        if (item == null) {
            // A null list writes only the 0 flag, while an empty list writes 1 and then size 0, so
            // each comes back as it was.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(item.size)
            for (element in item) {
                parcel.writeParcelable(element, flags)
            }
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<DropdownItem> {
        override fun createFromParcel(parcel: Parcel): DropdownItem {
            val editable: Boolean = parcel.readInt() != 0
            val required: Boolean = parcel.readInt() != 0
            val type: String? = parcel.readString()
            // For two items the stream holds 1, 2 and then two parcelables, and the loop reads
            // exactly size elements.
            val item: MutableList<Item>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Item>(size).apply {
                    repeat(size) {
                        add(parcel.readParcelable(DropdownItem::class.java.classLoader)!!)
                    }
                }
            }
            return DropdownItem(
                editable,
                required,
                type,
                item
            )
        }

        override fun newArray(size: Int): Array<DropdownItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DropdownItem> = Creator()
    }
}
