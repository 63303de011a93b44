/*
 * Describes a text component: its content plus an optional style, color, size, weight and line
 * limit, and it serializes these to a Parcel. The write order of text, style, color, size, weight
 * and maxLines must match the argument order in createFromParcel. Enums are sent by name, numbers
 * by raw value, and the color as a nullable string.
 */
package com.quanerex.android.one_experience.commons.domain.entity.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.one_experience.commons.domain.entity.FontWeight
import com.quanerex.android.one_experience.commons.domain.entity.TextAndesStyle

data class Text(
    val text: String,
    val textStyle: TextAndesStyle?,
    val textColor: String?,
    val textSize: Float?,
    val fontWeight: FontWeight?,
    val maxLines: Int?
) : BaseComponent(), Parcelable {

    // Each nullable enum or number is preceded by a presence flag: 0 for null, 1 for a value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        if (textStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(textStyle.name)
        }
        // textColor relies on writeString's own null handling, so it has no flag and is read back
        // with a plain readString.
        dest.writeString(textColor)
        if (textSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, a textSize of 14.5f writes 1 and then 14.5, while null writes only 0,
            // so the reader skips readFloat.
            dest.writeFloat(textSize)
        }
        if (fontWeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(fontWeight.name)
        }
        if (maxLines == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxLines)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Text> {
        /**
         * Each flag decides whether the following value is read at all. Any flag other than 0
         * counts as present, and an unknown enum name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): Text = Text(
            parcel.readString()!!,
            parcel.readInt().let { if (it == 0) null else TextAndesStyle.valueOf(parcel.readString()!!) },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
            parcel.readInt().let { if (it == 0) null else FontWeight.valueOf(parcel.readString()!!) },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() }
        )

        override fun newArray(size: Int): Array<Text?> = arrayOfNulls(size)
    }
}
