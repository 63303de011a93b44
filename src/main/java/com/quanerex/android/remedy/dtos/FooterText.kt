/*
 * Describes the alignment, size, color and label of a footer text and flattens them into a Parcel
 * in declaration order. Enums go out as a presence flag plus their name, and strings are written
 * directly.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.dtos.types.AlignType
import com.quanerex.android.remedy.dtos.types.TextSize

@Model
data class FooterText(
    val align: AlignType? = AlignType.CENTER,
    val size: TextSize? = TextSize.XSMALL,
    val color: String? = null,
    val label: String? = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 0 for null, or else 1 followed by the enum name, matching the first readInt check
        // in Creator.
        if (align == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(align.name)
        }
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(size.name)
        }
        dest.writeString(color)
        dest.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FooterText> {
        override fun createFromParcel(parcel: Parcel): FooterText {
            // Reads flags and values in the same order writeToParcel wrote them. Reordering either
            // side shifts every later field.
            return FooterText(
                if (parcel.readInt() == 0) null else AlignType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else TextSize.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FooterText?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FooterText> = Creator()
    }
}
