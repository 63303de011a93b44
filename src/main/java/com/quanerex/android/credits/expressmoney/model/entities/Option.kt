/*
 * Holds one selectable option with its label, detail, subvalue and total texts, and flattens it
 * into a Parcel field by field. The nullable strings go through writeString, which keeps null. The
 * booleans become ints, and the nullable enabled flag writes a presence int before its value. The
 * creator must read in exactly the order that writeToParcel writes.
 */
package com.quanerex.android.credits.expressmoney.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Option(
    val value: String,
    val label: String,
    val detail: String?,
    val subvalue: String?,
    val option: String,
    val isSelected: Boolean,
    val total: String,
    val enabled: Boolean? = true
) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Option> = OptionCreator()
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "Option(value=$value, label=$label, detail=$detail, subvalue=$subvalue, " +
            "option=$option, isSelected=$isSelected, total=$total, enabled=$enabled)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(value)
            writeString(label)
            writeString(detail)
            writeString(subvalue)
            writeString(option)
            // isSelected is stored as 1 or 0, and the reader treats any non-zero int as true.
            writeInt(if (isSelected) 1 else 0)
            writeString(total)
            // Presence flag, followed by the value when it is not null
            if (enabled == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (enabled) 1 else 0)
            }
        }
    }

    class OptionCreator : Parcelable.Creator<Option> {

        override fun createFromParcel(parcel: Parcel): Option {
            // For enabled = false, the writer emits 1 then 0, which reads back as presence 1 and
            // value false. For enabled = null, it emits only 0, so the second readInt is skipped
            // and later data stays aligned. detail and subvalue are read without !! so they may be
            // null.
            return Option(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
