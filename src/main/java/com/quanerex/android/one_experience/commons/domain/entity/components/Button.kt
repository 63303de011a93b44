/*
 * Holds a button component's label, optional style, size and modal-dismiss flag, and its action,
 * and turns them into a Parcel and back. Parcel fields are positional, so writeToParcel and
 * createFromParcel must handle the fields in the same order. Enum values are sent as their
 * constant names and rebuilt with valueOf.
 */
package com.quanerex.android.one_experience.commons.domain.entity.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.one_experience.commons.domain.entity.Action

data class Button(
    val text: String,
    val style: ButtonStyle?,
    val size: ButtonSize?,
    val dismissesModal: Boolean?,
    val action: Action
) : BaseComponent(), Parcelable {

    // Each nullable value is preceded by a presence flag: 0 for null, 1 for a value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        if (style == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(style.name)
        }
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(size.name)
        }
        if (dismissesModal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The flag is stored as 1 for true and 0 for false. For example, a false value writes
            // 1 and then 0, and it reads back as false, not null.
            dest.writeInt(if (dismissesModal) 1 else 0)
        }
        // The action is written last and must itself be Parcelable. On read it is loaded with this
        // class's class loader and asserted non-null.
        dest.writeParcelable(action, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Button> {
        /**
         * The reads follow the write order. Any flag other than 0 counts as present. A stored name
         * that matches no enum constant makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): Button = Button(
            parcel.readString()!!,
            parcel.readInt().let { if (it == 0) null else ButtonStyle.valueOf(parcel.readString()!!) },
            parcel.readInt().let { if (it == 0) null else ButtonSize.valueOf(parcel.readString()!!) },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readParcelable(Button::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<Button?> = arrayOfNulls(size)
    }
}
