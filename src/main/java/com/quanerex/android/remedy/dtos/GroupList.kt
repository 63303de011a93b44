/*
 * Packs a list of GroupListItem and an optional upload modal into a Parcel, and reads them back in
 * the same order. The list count comes first and each item then writes itself inline, so no
 * per-item class name or null marker is stored.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class GroupList(
    val lists: List<GroupListItem> = emptyList(),
    val uploadFileModal: UploadFileModal? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The count is always written, so an empty list goes out as a single 0 and reads back
            // as an empty ArrayList.
            writeInt(lists.size)
            lists.forEach { it.writeToParcel(this, flags) }
            uploadFileModal?.also {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<GroupList> {
        override fun createFromParcel(parcel: Parcel): GroupList = parcel.run {
            GroupList(
                run {
                    val size = readInt()
                    val list = ArrayList<GroupListItem>(size)
                    repeat(size) { list.add(GroupListItem.CREATOR.createFromParcel(this)) }
                    list
                },
                if (readInt() != 0) UploadFileModal.CREATOR.createFromParcel(this) else null
            )
        }

        override fun newArray(size: Int): Array<GroupList?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GroupList> = Creator()
    }
}
