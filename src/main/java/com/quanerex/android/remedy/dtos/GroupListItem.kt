/*
 * Carries a titled group of GroupItem entries and an optional Message through a Parcel. The title
 * goes first, then the item count and each item inline, then a 1/0 flag before the message. The
 * Creator reads these back in the same order, so a change to one side needs the same change to the
 * other.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class GroupListItem(
    val title: String = "",
    val items: List<GroupItem> = ArrayList(),
    val message: Message? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeInt(items.size)
            items.forEach { it.writeToParcel(this, flags) }
            message?.also {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<GroupListItem> {
        override fun createFromParcel(parcel: Parcel): GroupListItem = parcel.run {
            GroupListItem(
                readString()!!,
                run {
                    val size = readInt()
                    val list = ArrayList<GroupItem>(size)
                    // Each GroupItem is read through its CREATOR directly, because the writer used
                    // writeToParcel without a class name.
                    repeat(size) { list.add(GroupItem.CREATOR.createFromParcel(this)) }
                    list
                },
                if (readInt() != 0) Message.CREATOR.createFromParcel(this) else null
            )
        }

        override fun newArray(size: Int): Array<GroupListItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GroupListItem> = Creator()
    }
}
