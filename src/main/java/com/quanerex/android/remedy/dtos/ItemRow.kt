/*
 * Holds a row's text items and input actions and parcels each list as its size followed by its
 * elements, texts first. Text items go through their own writeToParcel and come back through
 * TextItem.CREATOR with no class name, while actions go through writeParcelable and
 * readParcelable.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ItemRow(
    var textList: List<TextItem> = emptyList(),
    var inputAction: List<Action> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemRow> = object : Parcelable.Creator<ItemRow> {
            // For one text and two actions, the parcel is read as 1, the text, 2, and then both
            // actions.
            override fun createFromParcel(parcel: Parcel) = ItemRow(
                List(parcel.readInt()) { TextItem.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { parcel.readParcelable<Action>(ItemRow::class.java.classLoader) as Action }
            )

            override fun newArray(size: Int): Array<ItemRow?> = Array(size) { null }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(textList.size)
        textList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(inputAction.size)
        inputAction.forEach {
            dest.writeParcelable(it, flags)
        }
    }
}
