/*
 * Holds one group entry and flattens it into a Parcel field by field, in declaration order, so
 * that the nested Creator can rebuild it by reading the same sequence back. Nullable values carry
 * a leading 1/0 presence int, the enum travels as its constant name, and lists travel as a count
 * followed by their elements.
 */
package com.quanerex.android.remedy.dtos

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.dtos.types.GroupStyle

@Model
data class GroupItem(
    val id: String,
    val name: String,
    var description: Description?,
    val required: Boolean,
    val icon: String,
    val style: GroupStyle,
    @SerializedName("replace_text")
    val replaceText: String?,
    @SerializedName("replace_text_description")
    val replaceDescription: String?,
    val optional: Boolean?,
    @SerializedName("main_action")
    val mainAction: Action?,
    val actions: List<Action>?,
    val target: String = "",
    var uris: MutableList<Uri>? = ArrayList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            // Description is written inline after the 1 marker, not through writeParcelable, so
            // the reader must call Description.CREATOR directly at this same position.
            description?.also {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeInt(if (required) 1 else 0)
            writeString(icon)
            // The enum is stored by name, so renaming a GroupStyle constant makes
            // GroupStyle.valueOf throw on a parcel that still holds the old name.
            writeString(style.name)
            writeString(replaceText)
            writeString(replaceDescription)
            // A nullable Boolean takes up to two ints. For example, null writes 0, false writes 1
            // then 0, and true writes 1 then 1.
            optional?.also {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            // writeParcelable records the null case itself, so no separate presence flag is
            // written for mainAction.
            writeParcelable(mainAction, flags)
            // Lists are written as a presence flag, the size, then each element as a parcelable
            actions?.also { mutableActions ->
                writeInt(1)
                writeInt(mutableActions.size)
                mutableActions.forEach { writeParcelable(it, flags) }
            } ?: writeInt(0)
            writeString(target)
            uris?.also { uriList ->
                writeInt(1)
                writeInt(uriList.size)
                uriList.forEach { writeParcelable(it, flags) }
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<GroupItem> {
        /**
         * Every read must mirror the order in writeToParcel, because one skipped or extra read
         * shifts all later fields. The !! reads rely on id, name, icon and target always being
         * written non-null.
         */
        override fun createFromParcel(parcel: Parcel): GroupItem = parcel.run {
            GroupItem(
                readString()!!,
                readString()!!,
                if (readInt() != 0) Description.CREATOR.createFromParcel(this) else null,
                readInt() != 0,
                readString()!!,
                GroupStyle.valueOf(readString()!!),
                readString(),
                readString(),
                if (readInt() != 0) readInt() != 0 else null,
                readParcelable(GroupItem::class.java.classLoader),
                if (readInt() != 0) {
                    // The size is read only after a presence flag of 1, matching the writer, which
                    // skips the count for a null list.
                    val size = readInt()
                    val list = ArrayList<Action>(size)
                    repeat(size) {
                        list.add(readParcelable<Action>(GroupItem::class.java.classLoader)!!)
                    }
                    list
                } else {
                    null
                },
                readString()!!,
                if (readInt() != 0) {
                    val size = readInt()
                    val list = ArrayList<Uri>(size)
                    repeat(size) {
                        list.add(readParcelable<Uri>(GroupItem::class.java.classLoader)!!)
                    }
                    list
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<GroupItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GroupItem> = Creator()
    }
}
